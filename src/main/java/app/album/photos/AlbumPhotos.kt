package app.album.photos

import app.support.MediaSource
import kotlinx.coroutines.flow.Flow
import app.model3.MediaToIngestDomainModel

/**
 * The album's photos as DeleteAlbumUseCase reads them before deleting the album: the medias to
 * ingest stored for the album (albumDao.observeAlbum gives them by album local id).
 */
class LocalAlbumsDataSource(private val mediaSource: MediaSource) {
    val albumDao: LocalAlbumsDataSource get() = this

    fun observeAlbum(albumLocalId: Int): Flow<List<MediaToIngestDomainModel>?> = mediaSource.observeMedias(albumLocalId)
}

/**
 * Deletes one photo of the album (its files and its media_ingest row): MediaCleaner, whose
 * cleanupFiles does that by the media's local id.
 */
typealias AlbumPhotoDeleter = app.cleanup.MediaCleaner
