package com.cyvinor.realtors.services

import app.album.sync.AlbumQuery
import app.album.sync.IngestDao
import app.album3.IngestionStatus
import app.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.context.GlobalContext

/**
 * The albums' states as the pushes report them, by album uuid: a delivered shoot makes its album
 * PROCESSED, a deleted album leaves the map.
 */
class AlbumsRepository(
    val scope: CoroutineScope,
    val cameraRepository: CameraRepository,
    val dispatchers: CoroutineDispatchers,
) {
    private val _statuses = MutableStateFlow<Map<String, IngestionStatus>>(emptyMap())
    val statuses: StateFlow<Map<String, IngestionStatus>> = _statuses

    /**
     * Also sets the state of the stored album with that remote id (the signed-in user's), through
     * the app's Koin graph; a push that comes while the app has not started it changes only the map.
     */
    suspend fun updateStatus(albumUuid: String, status: IngestionStatus) {
        _statuses.update { it + (albumUuid to status) }
        val koin = GlobalContext.getOrNull() ?: return
        val album = koin.get<AlbumQuery>().loadAlbums().firstOrNull { it.remoteId == albumUuid } ?: return
        koin.get<IngestDao>().updateStatus(album.localId, status)
    }

    fun removeAlbum(albumUuid: String) {
        _statuses.update { it - albumUuid }
    }
}
