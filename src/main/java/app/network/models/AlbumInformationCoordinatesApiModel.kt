/*
 * Holds two optional Doubles, lat and long, both null by default, read and written through
 * AlbumInformationCoordinatesSerializer.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable(with = AlbumInformationCoordinatesSerializer::class)
data class AlbumInformationCoordinatesApiModel(
    val lat: Double? = null,
    val long: Double? = null
) {
    override fun toString(): String =
        "AlbumInformationCoordinatesApiModel(lat=$lat, long=$long)"
}
