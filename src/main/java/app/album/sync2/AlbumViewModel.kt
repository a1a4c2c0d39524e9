/*
 * Keeps the album screen's state in flows and turns their combined values into gallery view state
 * through AlbumStateBuilder. selectAlbum loads albums and sets the selected one, the four Boolean
 * flows hold screen flags, and onAction hands feedback events to a coroutine on the IO dispatcher.
 * The builder writes the current media ids back into albums each time it maps a state, so albums
 * follows the latest emitted view state.
 */
package app.album.sync2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.album3.AlbumDomainModel
import app.album3.IngestionStatus as AlbumStatus
import app.album.sync.AlbumQuery as AlbumSource
import app.config.sync.ConfigRepository as Settings
import app.events.EventLauncher as EventBus
import app.flow.FeatureFlags
import app.store.PreferenceStore as Preferences
import app.coroutines.CoroutineDispatchers as AppDispatchers
import app.format.DateFormatter
import app.album.sync.AlbumStatusSync as AlbumMapper
import app.support.MediaSource as FeedbackMapper
import app.sync2.RecordMapper as MediaMapper
import media.AlbumDao as MediaRepository
import connectivity.ConnectivityMonitor as NetworkMonitor
import sync.ContextProvider as TagRepository
import app.store.PreferenceStore as Clock
import app.holder.ResultHolder as Analytics
import app.logging.Logger
import events.FeedbackEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AlbumViewModel(
    @JvmField val dispatchers: AppDispatchers, private val albumSource: AlbumSource,
    val mediaRepository: MediaRepository, val settings: Settings,
    private val eventBus: EventBus, private val featureFlags: FeatureFlags,
    val analytics: Analytics, private val logger: Logger,
    private val preferences: Preferences, private val albumMapper: AlbumMapper,
    private val mediaMapper: MediaMapper, val feedbackMapper: FeedbackMapper,
    private val dateFormatter: DateFormatter, val tagRepository: TagRepository,
    private val clock: Clock, private val networkMonitor: NetworkMonitor
) : ViewModel() {
    /**
     * Null until selectAlbum finds a match; a lookup that finds nothing leaves the previous album
     * in place.
     */
    val selectedAlbumState = MutableStateFlow<AlbumDomainModel?>(null)
    val uploadingState = MutableStateFlow(false)
    val syncingState = MutableStateFlow(false)

    val pendingState = MutableStateFlow(false)
    val editingState = MutableStateFlow(false)

    // An id of -1 selects the album that is currently being edited
    suspend fun selectAlbum(id: Int) {
        // Albums are reloaded on every call rather than cached.
        val list = albumSource.loadAlbums()
        // An id of -1 takes the first album whose status is EDITING; any other id must equal a
        // local id.
        if (id != -1) {
            val found = list.firstOrNull { it.localId == id }
            if (found != null) selectedAlbumState.value = found
        } else {
            val status = AlbumStatus.EDITING
            val found = list.firstOrNull { it.status == status }
            if (found != null) selectedAlbumState.value = found
        }
    }
    fun onAction(action: FeedbackEvent) {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch(dispatchers.io, block = TrackGalleryEventLambda(this, action))
    }

    /**
     * Built on first access only; the builder keeps this view model so that each mapped state
     * updates albums.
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
     * Written by AlbumStateBuilder.build, not by this class.
     */
    var albums: List<MediaHolder> = emptyList()

    var flag: Boolean = false
        internal set
}
