/*
 * Holds the album description request: album id, feature strings, language, address and amenities,
 * serialized by AlbumDescriptionRequestApiModelSerializer.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable(with = AlbumDescriptionRequestApiModelSerializer::class)
data class AlbumDescriptionRequestApiModel(
    val albumId: String,
    val features: List<String>,
    val language: String,
    val address: String,
    val amenities: AlbumDescriptionRequestAmenitiesApiModel
)
