package app.album.sync2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.album3.AlbumDomainModel
import app.album3.AlbumStatus
import app.albumrepo.AlbumSource
import app.albumrepo.Settings
import app.bus.EventBus
import app.bus.FeatureFlags
import app.bus.Preferences
import app.dispatch.AppDispatchers
import app.format.DateFormatter
import app.mapping.AlbumMapper
import app.mapping.FeedbackMapper
import app.mapping.MediaMapper
import app.mediarepo.MediaRepository
import app.network.NetworkMonitor
import app.tags.TagRepository
import app.time.Clock
import app.tracking.Analytics
import app.tracking.Logger
import events.FeedbackEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AlbumViewModel(
    private val dispatchers: AppDispatchers, private val albumSource: AlbumSource,
    private val mediaRepository: MediaRepository, private val settings: Settings,
    private val eventBus: EventBus, private val featureFlags: FeatureFlags,
    private val analytics: Analytics, private val logger: Logger,
    private val preferences: Preferences, private val albumMapper: AlbumMapper,
    private val mediaMapper: MediaMapper, private val feedbackMapper: FeedbackMapper,
    private val dateFormatter: DateFormatter, private val tagRepository: TagRepository,
    private val clock: Clock, private val networkMonitor: NetworkMonitor
) : ViewModel() {
    private val selectedAlbumState = MutableStateFlow<AlbumDomainModel?>(null)
    private val uploadingState = MutableStateFlow(false)
    private val syncingState = MutableStateFlow(false)

    private val pendingState = MutableStateFlow(false)
    private val editingState = MutableStateFlow(false)

    // An id of -1 selects the album that is currently being edited
    suspend fun selectAlbum(id: Int) {
        // Reloads the full album list on every call.
        val list = albumSource.loadAlbums()
        if (id != -1) {
            val found = list.firstOrNull { it.localId == id }
            // If no album has this id, the previous selection is kept.
            if (found != null) selectedAlbumState.value = found
        } else {
            val status = AlbumStatus.EDITING
            // Picks the first album with EDITING status. If none has it, the previous selection
            // stays.
            val found = list.firstOrNull { it.status == status }
            if (found != null) selectedAlbumState.value = found
        }
    }
    fun onAction(action: FeedbackEvent) {
        // Runs on the io dispatcher and is cancelled when the view model is cleared.
        viewModelScope.launch(dispatchers.io, block = TrackGalleryEventLambda(this, action))
    }

    /**
     * Built on first access. The builder holds this view model and rewrites albums on every
     * emission.
     */
    private val summary by lazy {
        val builder = AlbumStateBuilder(this)
        combineAlbumState(
            selectedAlbumState,
            uploadingState,
            syncingState,
            pendingState,
            editingState,
        )
            .map { builder.build(it) }
    }

    /**
     * Written by AlbumStateBuilder.build and mirrors the displayed medias.
     */
    var albums: List<MediaHolder> = emptyList()

    var flag: Boolean = false
        private set
}
