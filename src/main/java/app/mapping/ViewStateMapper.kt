package app.mapping

import app.album.sync.FlowBuilderLambda
import app.support.MediaSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import media.AlbumDao

/**
 * The album's medias the share sheet lists (PreferencesViewModel, FlowBuilderLambda kind 1): the
 * stored medias with their versions, each paired with its media to ingest by FlowBuilderLambda's
 * last kind over [mediaSource].
 */
class ViewStateMapper(
    private val albumDao: AlbumDao,
    private val mediaSource: MediaSource
) {
    /** The medias (MediaWithMediaToIngestDomainModel) of the album, again on every change. */
    fun observe(albumId: Int): Flow<Any?> =
        albumDao.observeMediasByAlbum(albumId).transformLatest(FlowBuilderLambda(12, mediaSource))
}
