package app.network.models

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both keys are required when decoding.
 */
@Serializable
data class MiveRelRequestBodyImageApiModel(
    val contentType: String,
    val contentBytes: String
)
