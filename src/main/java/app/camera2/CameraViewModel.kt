/*
 * Runs the camera screen of one album: it loads the album into galleryState, turns each screen tap
 * from onEvent into an analytics event and, where needed, into navigation or IO work launched on
 * viewModelScope with the io dispatcher. The shot's state lives in MutableStateFlows that the work
 * lambdas (overlay, HDR clearing, saving, HDR results) read and write through the view model they
 * are handed. Confirm only works once loadSelectedItem has stored an AlbumDomainModel, and retake
 * only once an Int media id sits in lastResult.
 */
package app.camera2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvinor.realtors.R
import app.album.sync.AlbumQuery
import app.album.sync.CameraConfig
import app.analytics2.AnalyticsEvent
import app.analytics2.Screen
import app.analytics2.Track
import app.collect.StateCollector
import app.coroutines.CoroutineDispatchers
import app.flow.CoroutineScopeProvider
import app.flow.ImageLoader
import app.gallery.GalleryRepository
import app.holder.MediaFeedbackUseCase
import app.holder.ResultHolder
import app.navigation.Navigator
import app.support.HdrFeature
import app.support.MediaSource
import app.tracking.AnalyticsTracker
import app.util2.AppResources
import app.util2.CameraSettings
import app.util2.Permissions
import app.util2.ShutterSettings
import app.workspace2.Shot
import app.camera3.CameraGuidanceUiModel
import app.camera3.CameraHdrStepsUiModel
import app.notice.JetPack2
import sensor.orientation.Dimensions
import kotlinx.coroutines.flow.StateFlow
import app.settings.HdrSettings
import app.events.ActionEvent
import app.events.EventLauncher
import app.events.NavigateToRoute
import com.cyvinor.realtors.core.navigation.routes.CameraGuidelinesScreenRoute
import com.cyvinor.realtors.core.navigation.routes.CameraGalleryRoute
import app.util6.addListItem
import app.ui.support.ActionHolder
import app.strings.DispatcherProvider
import app.strings.StringResolver
import components.MapUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.io.File
import zoom.CameraEvent
import zoom.CameraScreen
import zoom.CloseClicked
import zoom.GuidelinesClicked
import zoom.ShootClicked
import zoom.ShootPictoClicked
import zoom.AddPictureFromGallery
import zoom.LetsTryHdr
import zoom.HdrLaterClicked
import zoom.HdrTextClicked
import zoom.OnZoomUpdated
import zoom.RetakeHdrClicked
import zoom.WithoutHdrClicked

class CameraViewModel(
    @JvmField val coroutinesDispatcherProvider: CoroutineDispatchers,
    @JvmField val userPreferences: CoroutineScopeProvider,
    @JvmField val galleryRepository: GalleryRepository,
    @JvmField val hdrFeature: HdrFeature,
    @JvmField val mediaSource: MediaSource,
    @JvmField val cameraConfig: CameraConfig,
    @JvmField val albumQuery: AlbumQuery,
    @JvmField val imageLoader: ImageLoader,
    @JvmField val permissions: Permissions,
    @JvmField val appResources: AppResources,
    @JvmField val cameraSettings: CameraSettings,
    @JvmField val shutterSettings: ShutterSettings,
    @JvmField val resultHolder: ResultHolder,
    @JvmField val hdrSettings: HdrSettings,
    @JvmField val navigator: Navigator,
    @JvmField val analyticsTracker: AnalyticsTracker,
    @JvmField val stringsProvider: DispatcherProvider,
    @JvmField val stateCollector: StateCollector,
    @JvmField val mediaFeedbackUseCase: MediaFeedbackUseCase,
) : ViewModel() {

    /**
     * The album found by loadSelectedItem; it stays null when the album isn't found, and confirm
     * then does nothing.
     */
    @JvmField val galleryState: MutableStateFlow<Any?> = MutableStateFlow<Any?>(null)
    @JvmField val hdrVisible = MutableStateFlow(false)
    @JvmField val hdrEnabledFlag = MutableStateFlow(false)
    @JvmField val selectedItem = MutableStateFlow<Any?>(null)
    @JvmField val pendingSelection = MutableStateFlow<Any?>(null)
    /**
     * The media id of the last saved shot; retake reads it only when it is an Int and clears it
     * first, so a second tap finds null and deletes nothing.
     */
    @JvmField val lastResult = MutableStateFlow<Any?>(null)
    @JvmField val errorState = MutableStateFlow<Any?>(null)
    @JvmField val loadingState = MutableStateFlow<Any?>(null)
    /**
     * ViewModelAction(this, 0) runs only on the first read of the value, and its result is kept
     * for later reads; lazyScope hands out this same object.
     */
    @JvmField val lazy: Lazy<Any?> = lazy(ViewModelAction(this, 0))
    @JvmField var currentJob: MiveRel? = null
    @JvmField var tempFile: File? = null
    /**
     * Built with the defaults: no replay and no buffer, so an event sent while nothing collects is
     * lost.
     */
    @JvmField val eventChannel: MutableSharedFlow<Any> = MutableSharedFlow()
    @JvmField val eventFlow: SharedFlow<Any> = eventChannel.asSharedFlow()
    /**
     * Set to true only when the loaded album has a remoteId; nothing in this class sets it back to
     * false.
     */
    @JvmField var hasPendingResult: Boolean = false

    // Read under these names by the lambdas of this view model and by app.address.ActionLambda.
    @JvmField val dispatchers: CoroutineDispatchers = coroutinesDispatcherProvider
    /**
     * The cast is made again on each read.
     */
    val stringProvider: StringResolver get() = stringsProvider as StringResolver
    val resources: AppResources get() = appResources
    /**
     * Both getters return the analytics tracker itself, typed as JetPack2.
     */
    val snackbarHost: JetPack2 get() = analyticsTracker
    val snackbarController: JetPack2 get() = snackbarHost
    @Suppress("UNCHECKED_CAST")
    val lazyScope: Lazy<StateFlow<Any?>> get() = lazy as Lazy<StateFlow<Any?>>
    /**
     * The view model itself, under the name the rotation lambdas use.
     */
    val rotationHandler: CameraViewModel get() = this
    /** The HDR bracket step shown while the three exposures are taken; null hides it. */
    @JvmField val hdrSteps = MutableStateFlow<CameraHdrStepsUiModel?>(null)
    /** The HDR tutorial flag as the dismiss lambdas name it: the same flow as hdrEnabledFlag. */
    val hdrFeatureFlag: MutableStateFlow<Boolean> get() = hdrEnabledFlag
    /** HDR stored on, as the tutorial's "try" names it: the same flow as loadingState. */
    val hdrPreferencesSaved: MutableStateFlow<Any?> get() = loadingState
    /** Where cameraPermissionRequest sends the camera permission request: the same as stateCollector. */
    val featureFlags: StateCollector get() = stateCollector
    /** The device and target angles as the overlay names them: the same flow as pendingSelection. */
    val angles: MutableStateFlow<Any?> get() = pendingSelection
    /**
     * Starts empty until a rotation reading or a shutter check fills it.
     */
    @JvmField val guidance = MutableStateFlow<List<CameraGuidanceUiModel>>(emptyList())

    /** A device orientation reading: the angle overlay and guidance follow it. */
    suspend fun updateRotation(x: Int, y: Int, orientation: Dimensions) {
        // A new lambda is built for each reading, so every call works on its own x, y and
        // orientation.
        BuildOverlayLambda(this, x, y, orientation)()
    }

    /**
     * Hands this view model to the package-level motionCheck; the shutter calls it with both
     * sensor flags off and inHouseEnabled taken from hasHdrNative.
     */
    fun motionCheck(disableSensors: Boolean, inHouseEnabled: Boolean, showGuide: Boolean) =
        app.camera2.motionCheck(this, disableSensors, inHouseEnabled, showGuide)

    suspend fun resetHdrState() = ResetHdrStateLambda(this)()

    /**
     * A missing shot or gyroscope gives 0; otherwise x is folded into 0..179, because Kotlin's mod
     * takes the sign of the divisor: x = 200 gives 20, and x = -30 gives 150.
     */
    fun getSensorRotation(shot: Shot?): Int {
        val motion = shot?.gyroscope
        if (motion == null) return 0
        return motion.x.mod(180)
    }

    /**
     * y is folded into 0..179, then 90 is added, so the result lies in 90..269 and is 90 without a
     * reading: y = 100 gives 190, and y = -10 gives 260.
     */
    fun getPreviewRotation(shot: Shot?): Int {
        val motion = shot?.gyroscope
        return if (motion == null) 0 + 90 else motion.y.mod(180) + 90
    }

    suspend fun loadSelectedItem(itemId: Int) {
        // Scans every album for the first one whose localId matches; if several match, the later
        // ones are ignored.
        val item = albumQuery.loadAlbums().find { it.localId == itemId }
        if (item == null) {
            // Not found: the error message is shown with the "Camera" tag, ActionEvent is launched
            // (the same event close uses) and galleryState keeps its old value.
            analyticsTracker.addListItem(
                (stringsProvider as StringResolver).getString(R.string.some_went_wrong),
                "Camera",
            )
            ((navigator as ActionHolder).action as EventLauncher).launchEvent(ActionEvent)
            return
        }
        galleryState.value = item
        if (item.remoteId != null) {
            hasPendingResult = true
        }
    }

    /**
     * withoutHdr chooses which analytics event is sent; the tracking and the file clearing run in
     * two separate io coroutines, so neither waits for the other.
     */
    fun setHdrEnabled(context: Context, withoutHdr: Boolean) {
        sendEvent(if (withoutHdr) WithoutHdrClicked else RetakeHdrClicked)
        viewModelScope.launch(
            coroutinesDispatcherProvider.io,
        ) { ClearHdrFilesLambda(withoutHdr, this@CameraViewModel, context)() }
    }

    /**
     * The returned Job lets the caller wait for or cancel the save; it is also cancelled together
     * with viewModelScope.
     */
    fun saveImages(primaryItems: List<Any?>, secondaryItems: List<Any?>, context: Context): Job =
        viewModelScope.launch(
            coroutinesDispatcherProvider.io,
            block = SaveImagesAction(this@CameraViewModel, context, primaryItems, secondaryItems),
        )

    /**
     * The camera screen's taps (app.async.EventDispatchAction, app.callbacks.ArgConverter): close
     * leaves the camera, guidelines opens the guidelines screen, the HDR button switches HDR
     * (togglePreference, handed the state the button showed).
     */
    fun onEvent(event: app.camera3.CameraEvent) {
        // Events without a branch here are ignored.
        when (event) {
            app.camera3.OnCloseClicked -> {
                sendEvent(CloseClicked)
                navigator.eventLauncher.launchEvent(ActionEvent)
            }
            app.camera3.OnGuidelinesClicked -> {
                sendEvent(GuidelinesClicked)
                navigator.eventLauncher.launchEvent(NavigateToRoute(CameraGuidelinesScreenRoute))
            }
            is app.camera3.HdrClicked -> {
                sendEvent(HdrTextClicked(event.isHdrSelected))
                // The flag is the state the button showed when tapped, not the new state.
                togglePreference(this, event.isHdrSelected)
            }
            // The album's shot list: the shot picked becomes the selected one, with its target angles.
            is app.camera3.ShotSelected -> selectionUpdate(this, event.shotName)
            is app.camera3.OnZoomUpdated -> sendEvent(OnZoomUpdated(event.zoomValue.toString()))
            // The shutter: the checks of the shot (angles, guidance, HDR backend) are taken now.
            is app.camera3.OnTakePictureRequested -> {
                sendEvent(ShootClicked(event.isHdrSelected, event.hdrClassifierResponse, event.zoomValue))
                // The analytics event is launched before the checks run, but on its own coroutine,
                // so the two may finish in either order.
                motionCheck(false, event.hasHdrNative, false)
            }
            is app.camera3.OnPictureSaved -> viewModelScope.launch(coroutinesDispatcherProvider.io) {
                // The event's files are taken as a map from exposure level to file; the work runs
                // on io with the event's own context.
                @Suppress("UNCHECKED_CAST")
                HandleHdrResultLambda(this@CameraViewModel, event.files as Map<app.model3.ExposureLevel, File>, event.context)()
            }
            // Retake drops the last shot saved (its media; the media to ingest and feedbacks go with it).
            app.camera3.OnRetakeClicked -> {
                val mediaId = lastResult.value as? Int ?: return
                lastResult.value = null
                viewModelScope.launch(coroutinesDispatcherProvider.io) {
                    // Runs after lastResult has been cleared, so the id is used once even when the
                    // delete is slow.
                    media.AlbumDao((mediaSource as app.media5.ZenraNexRepository).mediaDao).await(mediaId)
                }
            }
            // Confirm leads to the album's post-shoot gallery.
            app.camera3.OnConfirmClicked -> {
                val album = galleryState.value as? app.album3.AlbumDomainModel ?: return
                // Only an album in EDITING or FAILED status can be renamed in the gallery: a
                // FAILED album with localId 7 opens CameraGalleryRoute(7, true), and any other
                // status gives false.
                val renamable = album.status == app.album3.IngestionStatus.EDITING || album.status == app.album3.IngestionStatus.FAILED
                navigator.eventLauncher.launchEvent(NavigateToRoute(CameraGalleryRoute(album.localId, renamable)))
            }
            else -> Unit
        }
    }

    /**
     * Maps each camera event to a Screen or Track event, nearly all tagged "screen" = "Camera",
     * and hands it to the result holder on the io dispatcher. The when has no else branch, so a
     * new CameraEvent type won't compile until it gets a branch here. ShootClicked(true, false,
     * zoom) gives hdr "on", hdr_classifier "no" and zoom as its toString. A zoom update uses the
     * zoom value itself as the Track name.
     */
    fun sendEvent(event: CameraEvent) {
        viewModelScope.launch(coroutinesDispatcherProvider.io) {
            val analyticsEvent: AnalyticsEvent = when (event) {
                CameraScreen -> Screen("Camera")
                CloseClicked -> Track("Closing Camera Clicked", MapUtils.mapOfPair("screen", "Camera"))
                GuidelinesClicked -> Track("Guidelines Clicked", MapUtils.mapOfPair("screen", "Camera"))
                is ShootClicked -> Track(
                    "Shoot Camera Clicked",
                    mapOf(
                        Pair("screen", "Camera"),
                        Pair("hdr", if (event.hdr) "on" else "off"),
                        Pair("hdr_classifier", if (event.hdrClassifier) "yes" else "no"),
                        Pair("zoom", event.zoom.toString()),
                    ),
                )
                ShootPictoClicked -> Track("Shoot Picto Clicked", MapUtils.mapOfPair("screen", "Camera"))
                AddPictureFromGallery -> Track("Add Picture from Gallery Clicked", MapUtils.mapOfPair("screen", "Camera"))
                LetsTryHdr -> Track("Let's Try HDR Clicked", MapUtils.mapOfPair("screen", "Camera"))
                HdrLaterClicked -> Track("I'll Try HDR Later Clicked", MapUtils.mapOfPair("screen", "Camera"))
                is HdrTextClicked -> Track(
                    "HDR Text Clicked",
                    mapOf(Pair("hdr", if (event.hdr) "on" else "off"), Pair("screen", "Camera")),
                )
                is OnZoomUpdated -> Track(event.zoomValue, MapUtils.mapOfPair("screen", "Camera"))
                RetakeHdrClicked -> Track("Retake HDR Clicked", MapUtils.mapOfPair("screen", "Camera"))
                WithoutHdrClicked -> Track("Without HDR Clicked", MapUtils.mapOfPair("screen", "Camera"))
            }
            // Each event is handled in its own coroutine, so events sent close together may arrive
            // in a different order.
            resultHolder.result.handleEvent(analyticsEvent)
        }
    }
}
