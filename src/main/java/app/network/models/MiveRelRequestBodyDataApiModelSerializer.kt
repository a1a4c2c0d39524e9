/*
 * Serializable pair of an image and an optional mask, null when omitted.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable
data class MiveRelRequestBodyDataApiModel(
    val image: MiveRelRequestBodyImageApiModel,
    val mask: MiveRelRequestBodyImageApiModel? = null
)
