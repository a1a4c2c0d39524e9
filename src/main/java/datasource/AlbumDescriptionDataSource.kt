package datasource

import result.DataResult
import java.util.ArrayList

/**
 * The AI album description backend (DescriptionService) as the description use cases call it.
 * Implemented by album.description.remote.AlbumDescriptionRemoteDataSource.
 */
interface AlbumDescriptionDataSource {
    suspend fun generateAlbumDescription(
        albumId: String,
        descriptionSelectedMediaIds: ArrayList<String>,
        propertyName: String,
        propertyAddress: String,
        propertyDescription: String,
        numberOfImages: Int,
        numberOfVideos: Int,
        numberOfDocuments: Int
    ): DataResult
}
