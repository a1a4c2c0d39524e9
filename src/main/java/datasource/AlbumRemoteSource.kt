package datasource

import app.album3.AlbumDomainModel
import app.album3.AlbumInformationDomainModel
import app.network.api.WorkspaceApi
import app.state2.Result2

/**
 * The backend's albums (WorkspaceApi, "collectionsService") as AlbumRepository and the album use
 * cases call them. Success results carry domain models. Implemented by album3.AlbumRemoteDataSource.
 */
interface AlbumRemoteSource {
    val collectionsService: WorkspaceApi

    /** Creates the album on the backend; the result holds the posted album (with its remote id). */
    suspend fun postAlbum(albumDomainModel: AlbumDomainModel): Result2<Any?>

    suspend fun fetchAlbum(remoteId: String): Result2<Any?>

    /** One album found by name or share code (the album reference). */
    suspend fun findAlbum(nameOrShareCode: String): Result2<Any?>

    suspend fun fetchAlbumInformation(remoteAlbumId: String): Result2<Any?>

    suspend fun updateAlbumInformation(albumInformationDomainModel: AlbumInformationDomainModel): Result2<Any?>

    suspend fun updateAlbumDescription(remoteAlbumId: String, description: String, data: Map<String, Any?>): Result2<Any?>

    /** Renames the album on the backend. */
    suspend fun updateAlbum(albumDomainModel: AlbumDomainModel): Result2<Any?>
}
