/*
 * Carries the amenities block of an album description request: home type, room and bedroom counts,
 * and area.
 */
package app.network.models

import kotlinx.serialization.Serializable

@Serializable(with = AlbumDescriptionRequestAmenitiesApiModelSerializer::class)
data class AlbumDescriptionRequestAmenitiesApiModel(
    val homeType: String,
    val roomNumbers: Int,
    val bedroomNumbers: Int,
    val area: Int

){
    companion object
}
