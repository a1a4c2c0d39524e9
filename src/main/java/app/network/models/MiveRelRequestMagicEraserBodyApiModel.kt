/*
 * Request body wrapping a single required data payload, plugin-serialized.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable
data class MiveRelRequestMagicEraserBodyApiModel(
    val data: MiveRelRequestBody,
)
