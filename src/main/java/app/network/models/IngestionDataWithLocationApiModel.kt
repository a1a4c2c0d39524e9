/*
 * Pairs a location with its ingestion data, both required, read and written through
 * IngestionDataWithLocationSerializer.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable(with = IngestionDataWithLocationSerializer::class)
data class IngestionDataWithLocationApiModel(
    val location: LocationApiModel,
    val ingestionData: IngestionDataApiModel
)
