/*
 * Response for one ingested media item; both fields default to null.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable
data class IngestionMediaResponseApiModel(
    val mediaUuid: String? = null,
    val mediaReference: String? = null,
)
