/*
 * Gets the current user id and, only when one is available, passes the album and that id to the
 * local source's countMedia.
 */
package app.album.sync

import app.album.repository.AlbumRepository
import app.album3.AlbumDomainModel
import app.util2.UserProvider
import app.common.getValueOrNull

class AlbumCoverUploader(
    private val remoteStore: AlbumRepository,
    private val clock: UserProvider,
) {
    suspend fun uploadAlbumCover(album: AlbumDomainModel) {
        // A null user id ends the call before the repository is touched.
        val userId = clock.get().getValueOrNull() ?: return
        remoteStore.localSource.countMedia(album, userId)
    }
}
