/*
 * Serializable image and mask pair; the mask defaults to null and may be absent on decoding.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable
data class MiveRelRequestBodyDataApiModel(
    val image: MiveRelRequestBodyImageApiModel,
    val mask: MiveRelRequestBodyImageApiModel? = null
)
