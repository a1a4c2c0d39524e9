package app.album.sync

import app.album.repository.AlbumRepository
import app.album3.AlbumDomainModel
import kotlinx.coroutines.flow.Flow

/**
 * One album of the repository observed by its local id, as ItemSyncer reads it
 * (album3.KoinModuleLambda kind 26, featuredi.FeatureDefinitionLambda 10).
 */
class IoDispatcher(private val repository: AlbumRepository) {
    /** The album with this local id, re-emitted on every change; null when absent. */
    fun observeItems(albumId: Int): Flow<AlbumDomainModel?> = repository.localSource.observeAlbum(albumId)
}
