package com.cyvinor.realtors.services

import app.album3.IngestionStatus
import app.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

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

    fun updateStatus(albumUuid: String, status: IngestionStatus) {
        _statuses.update { it + (albumUuid to status) }
    }

    fun removeAlbum(albumUuid: String) {
        _statuses.update { it - albumUuid }
    }
}
