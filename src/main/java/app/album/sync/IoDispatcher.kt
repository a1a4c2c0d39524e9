package app.album.sync

import app.album3.AlbumDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The album-observing use case (registered in Koin as a factory): the stored album with this
 * local id, re-emitted on every change of it. While the album is absent nothing is emitted.
 */
class IoDispatcher(private val albumClient: AlbumClient) {
    fun observeAlbum(albumId: Int): Flow<AlbumDomainModel> = albumClient.observeAlbum(albumId).filterNotNull()
}
