/*
 * Rebuilds one album's information record from form-style values and saves it under the same
 * remote id.
 */
package app.album.sync

import app.album.repository.AlbumRepository
import app.album3.AlbumInformationDomainModel
import kotlinx.coroutines.flow.first

internal class AlbumDetailsUpdater(
    private val repository: AlbumRepository,
) {
    /**
     * first() takes only the currently stored information, falling back to EMPTY when there is
     * none, so every listed field is overwritten while the other fields keep their stored values.
     */
    suspend fun updateAlbumDetails(
        remoteId: Int,
        name: String,
        location: String,
        area: Float,
        propertyType: String,
        rooms: Int,
        bathrooms: Int,
        selectedFeatures: ArrayList<String>,
    ) = (repository.observeAlbumInformation(remoteId).first() ?: AlbumInformationDomainModel.EMPTY)
        .copy(
            albumRemoteId = name,
            address = location,
            surfaceArea = area,
            propertyType = propertyType,
            roomCount = rooms,
            bedroomCount = bathrooms,
            selectedTags = selectedFeatures,
        )
        .let { repository.updateAlbumInformation(remoteId, it) }
}
