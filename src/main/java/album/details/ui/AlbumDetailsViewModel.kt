package album.details.ui

import album.event.AlbumBanner
import album.event.AlbumDetailsArgs
import album.event.AlbumDetailsDataUiModel
import album.event.AlbumIdArgs
import album.event.AlbumState
import album.event.DescriptionViewStateEmpty
import album.event.DescriptionViewStateLoaded
import album.event.ErrorState
import album.event.MediaItem
import album.event.MediaRouteArgs
import album.event.OnAddDescriptionClicked
import album.event.OnAddPictureClicked
import album.event.OnAlbumNameChanged
import album.event.OnAlbumRenamePictoClicked
import album.event.OnDeleteAlbumClicked
import album.event.OnHelpClicked
import album.event.OnRetryIngestionClicked
import album.event.OnScreenDisplayed
import album.event.OnSeeDescriptionClicked
import album.event.SuccessState
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.album.AddDescriptionClicked
import app.album.AddPictureClicked
import app.album.AlbumEvent
import app.album.AlbumRenamingPictoClicked
import app.album.AlbumRenamingSaveCtaClicked
import app.album.DeleteAlbumDialogPositiveClicked
import app.album.MediaClicked
import app.album.NeedHelpTextClicked
import app.album.RetryIngestionClicked
import app.album.ScreenDisplayed
import app.album.SeeDescriptionClicked
import app.album.repository.AlbumRepository
import app.album.sync.AlbumStatusResolver
import app.album.sync.DeleteAlbumUseCase
import app.album.sync.FailedAlbumMarker
import app.album.sync.PendingUploadSync
import app.album3.IngestionStatus
import app.analytics2.AnalyticsEvent
import app.coroutines.CoroutineDispatchers
import app.events.ActionEvent
import app.holder.MediaFeedbackUseCase
import app.events.NavigateToRoute
import app.navigation.Navigator
import app.notice.JetPack2
import app.strings.StringResolver
import app.environment.ConfigProvider
import app.mapping.ViewStateMapper
import app.media.builderUrl
import app.support.MediaSource
import app.sync.ItemSyncer
import app.util2.UserProvider
import app.theme.compose.ColorPalette
import com.cyvinor.realtors.R
import designsystem.ColorContent
import models.BannerUiModel
import media3.MediaWithMediaToIngestDomainModel
import com.cyvinor.realtors.core.navigation.routes.AlbumDescriptionInformationRoute
import com.cyvinor.realtors.core.navigation.routes.AlbumDescriptionRoute
import com.cyvinor.realtors.core.navigation.routes.CameraScreenRoute
import compat.util.Encoder
import errors.AlbumError
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The album details screen's view model: loads the album and its medias into [state] (a failed
 * album with its banner, whose click retries), and runs
 * the screen's interactions (rename, delete, retry, add pictures from the gallery, description, help, media
 * details) through the lambdas beside it, each tracked as an AlbumEvent.
 */
class AlbumDetailsViewModel(
    @JvmField val dispatchers: CoroutineDispatchers,
    @JvmField val deleteAlbumUseCase: DeleteAlbumUseCase,
    @JvmField val albumStatusUseCase: PendingUploadSync,
    @JvmField val creditsUseCase: FailedAlbumMarker,
    @JvmField val navigator: AlbumStatusResolver,
    @JvmField val albumRepository: AlbumRepository,
    @JvmField val mediaSource: MediaSource,
    @JvmField val routeHandler: Navigator,
    @JvmField val analytics: AlbumEventTracker,
    @JvmField val snackbarHost: JetPack2,
    @JvmField val stringProvider: StringResolver,
    private val mediaSync: ItemSyncer,
    private val albumMedias: ViewStateMapper,
    private val hosts: ConfigProvider,
    @JvmField val context: Context,
    @JvmField val userProvider: UserProvider,
    @JvmField val mediaFeedbackUseCase: MediaFeedbackUseCase,
) : ViewModel() {

    /** The local id of the album shown; null until setExtras. */
    @JvmField val albumState = MutableStateFlow<Int?>(null)

    @JvmField val loadingState = MutableStateFlow(false)

    /** The loaded album (SuccessState) or the error that stopped loading it; null while loading. */
    @JvmField val uiState = MutableStateFlow<AlbumState?>(null)
    val state: StateFlow<AlbumState?> get() = uiState

    /** One-off effects for the screen to run (OpenUrl). */
    @JvmField val effects = AlbumDetailsEffects()

    /**
     * Runs the effects with the screen's context (OpenUrl opens the link) for as long as the
     * caller's effect lasts: the screen restarts it on each new state.
     */
    suspend fun onUiStateChanged(context: Context) {
        coroutineScope { ContextAttachCoroutine(this@AlbumDetailsViewModel, context).invoke(this) }
    }

    /** The screen was opened on albumId: load it. */
    fun setExtras(albumId: Int) {
        viewModelScope.launch(dispatchers.io, block = ModeLoadCoroutine(this, albumId, null))
    }

    /** Refreshes the album, its medias and its information (description) from the server; errors leave the stored ones as they are. */
    suspend fun ingestAlbum(albumId: Int) {
        mediaSync.sync(albumId)
        albumRepository.fetchAlbumInformation(albumId)
    }

    /**
     * Follows the stored album, its medias (the ingested ones from the media CDN, then those still
     * on the device) and its information (the description) into [state].
     */
    suspend fun loadAlbumDetails(albumId: Int) {
        val album = albumRepository.localSource.observeAlbum(albumId).first()
        if (album == null) {
            uiState.value = ErrorState(NotFound, albumId, "")
            return
        }
        viewModelScope.launch(dispatchers.io) {
            combine(
                albumRepository.localSource.observeAlbum(albumId).filterNotNull(), mediaSource.observeMedias(albumId),
                albumRepository.observeAlbumInformation(albumId), albumMedias.observe(albumId),
            ) { album, medias, information, ingested ->
                val description = information?.description
                val cdnUrl = hosts.baseUrls().mediaCdnUrl
                @Suppress("UNCHECKED_CAST")
                val ingestedItems = (ingested as List<MediaWithMediaToIngestDomainModel>).filter { it.mediaToIngest == null }.map {
                    MediaItem(mediaId = it.media.localId, remoteId = it.media.remoteId ?: "", uri = builderUrl(it, cdnUrl), statusPicto = null)
                }
                val items = ingestedItems + medias.orEmpty().map { media ->
                    MediaItem(
                        mediaId = media.localId,
                        remoteId = media.mediaId.toString(),
                        uri = (media.finalFile ?: media.filesToUpload.firstOrNull())?.filePath ?: "",
                        statusPicto = null,
                    )
                }
                SuccessState(
                    AlbumDetailsDataUiModel(
                        albumName = album.name,
                        albumDate = Encoder.format("dd/MM/yyyy", album.createdAt),
                        albumLocalId = album.localId,
                        albumRemoteId = album.remoteId ?: "",
                        albumStatus = album.status.name,
                        headerUrl = album.coverUrl,
                        mediaItems = items.toImmutableList(),
                        canRenameAlbum = album.status == IngestionStatus.EDITING || album.status == IngestionStatus.FAILED,
                        showAlbumRenameModal = false,
                        banner = if (album.status == IngestionStatus.FAILED) FailedBanner else null,
                        helpCenterUrl = "",
                        showEmptyScreen = items.isEmpty(),
                        descriptionViewState = if (description.isNullOrEmpty()) DescriptionViewStateEmpty else DescriptionViewStateLoaded(description),
                    )
                )
            }.collect { loaded ->
                uiState.update { previous ->
                    val shown = (previous as? SuccessState)?.data ?: return@update loaded
                    SuccessState(loaded.data.copy(showAlbumRenameModal = shown.showAlbumRenameModal, mediaPicker = shown.mediaPicker))
                }
            }
        }
    }

    /** The user's interactions on the screen. */
    fun onInteraction(args: AlbumDetailsArgs) {
        when (args) {
            is OnScreenDisplayed -> emitEffect(ScreenDisplayed(args.albumStatus, args.mediaCount, args.albumRemoteId))
            is OnAlbumRenamePictoClicked -> {
                updateData { it.copy(showAlbumRenameModal = true) }
                emitEffect(AlbumRenamingPictoClicked(args.albumRemoteId))
            }
            is OnAlbumNameChanged -> {
                updateData { it.copy(showAlbumRenameModal = false) }
                launchTask { AlbumErrorLambda(this, args.albumLocalId, args.albumName)() }
                emitEffect(AlbumRenamingSaveCtaClicked(args.albumName, args.isLocationUsed))
            }
            is OnDeleteAlbumClicked -> {
                viewModelScope.launch(dispatchers.io, block = AlbumDetailsLambda(this, args.albumLocalId, null))
                emitEffect(DeleteAlbumDialogPositiveClicked(args.albumRemoteId))
            }
            is OnRetryIngestionClicked -> {
                launchTask { RetryLambda(this, args.albumLocalId)() }
                emitEffect(RetryIngestionClicked(args.albumRemoteId, args.albumLocalId))
            }
            is OnAddPictureClicked -> {
                navigate(CameraScreenRoute(args.albumLocalId))
                emitEffect(AddPictureClicked(args.albumRemoteId))
            }
            is OnAddDescriptionClicked -> {
                navigate(AlbumDescriptionInformationRoute(args.albumLocalId))
                emitEffect(AddDescriptionClicked(args.albumRemoteId))
            }
            is OnSeeDescriptionClicked -> {
                navigate(AlbumDescriptionRoute(args.albumLocalId))
                emitEffect(SeeDescriptionClicked(args.albumRemoteId))
            }
            is OnHelpClicked -> {
                launchTask { OpenUrlLambda(this, args.url)() }
                emitEffect(NeedHelpTextClicked)
            }
            is MediaRouteArgs -> {
                launchTask { NavigateToMediaDetailsLambda(this, args)() }
                emitEffect(MediaClicked)
            }
            is AlbumIdArgs -> launchTask { TrackAlbumLambda(this, args)() }
            AlbumDetailsArgs.OnBackClicked -> routeHandler.eventLauncher.launchEvent(ActionEvent)
            AlbumDetailsArgs.OnRenameDismissed -> updateData { it.copy(showAlbumRenameModal = false) }
            is AlbumDetailsArgs.OnMoreClicked -> showMediaPicker(true)
            // The album is shared from the screen's own share sheet; nothing else runs here.
            is AlbumDetailsArgs.OnShareAlbumClicked -> Unit
            is AlbumDetailsArgs.OnMediasPicked -> {
                showMediaPicker(false)
                val albumId = (uiState.value as? SuccessState)?.data?.albumLocalId ?: return
                launchTask { ImportPicturesLambda(this, albumId, args.medias)() }
            }
            is AlbumDetailsArgs.OnMediaPickerError -> showMediaPicker(false)
            AlbumDetailsArgs.OnMediaPickerDismissed -> showMediaPicker(false)
            is AlbumDetailsArgs.OnBannerClicked -> (uiState.value as? SuccessState)?.data?.let {
                onInteraction(OnRetryIngestionClicked(it.albumRemoteId, it.albumLocalId))
            }
        }
    }

    /** Shows or hides the add-media sheet of the loaded album. */
    private fun showMediaPicker(visible: Boolean) = updateData { it.copy(mediaPicker = visible) }

    /** Changes the loaded album's screen state (its sheets); nothing while it is not loaded. */
    private fun updateData(change: (AlbumDetailsDataUiModel) -> AlbumDetailsDataUiModel) {
        uiState.update { current -> if (current is SuccessState) SuccessState(change(current.data)) else current }
    }

    /** Tracks the event; the caller does not wait for it. */
    fun emitEffect(event: AlbumEvent) {
        launchTask { AlbumEventLambda(this, event)() }
    }

    private fun navigate(route: app.navigation.serializers.Route) {
        routeHandler.eventLauncher.launchEvent(NavigateToRoute(route, null))
    }

    private fun launchTask(block: suspend AlbumDetailsViewModel.() -> Unit) {
        viewModelScope.launch(dispatchers.io) { block() }
    }

    /** A failed album's banner, in the colour and icon of home's failed status (app.home.HomeUiMapperLambda). */
    private val FailedBanner = AlbumBanner(
        BannerUiModel(
            ColorPalette.paletteY, R.drawable.error_status_icon, R.string.album_banner_failed_title, ColorContent,
            R.string.album_banner_failed_message,
        ),
    )

    /** The album is not stored locally (deleted meanwhile). */
    private object NotFound : AlbumError {
        override val message: String get() = "Album not found"
    }
}

/**
 * Where the screen's AlbumEvents are tracked: app.analytics3.WorkspaceSessionTracker.handleEvent
 * (the definition building the view model passes it as `AlbumEventTracker(tracker::handleEvent)`).
 */
fun interface AlbumEventTracker {
    suspend fun handleEvent(event: AnalyticsEvent)
}

/** The view model's one-off effects: emitted by the lambdas, collected by the screen (flow). */
class AlbumDetailsEffects {
    private val channel = MutableSharedFlow<Any?>()
    val flow: kotlinx.coroutines.flow.Flow<Any?> get() = channel

    suspend fun emit(effect: Any?) = channel.emit(effect)
}

/** StateFlow's update as the lambdas call it: the first argument (the expected value) is null. */
internal fun <T> MutableStateFlow<T>.updateValue(expected: Any?, value: T) {
    this.value = value
}
