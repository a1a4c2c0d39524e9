package app.camera

import N0.runComposable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.theme.Dimens
import android.content.Context
import androidx.camera.view.LifecycleCameraController
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import app.async.ToggleState
import app.camera2.CameraViewModel
import app.camera3.Success
import app.helpers.AppUtils as CameraParts
import app.model3.ExposureLevel
import app.util6.AppUtils
import java.io.File
import kotlinx.coroutines.launch
import app.camera2.SavePrefsLambda
import zoom.HdrLaterClicked
import zoom.LetsTryHdr
import app.camera2.SetHdrFlagOffLambda
import com.cyvinor.realtors.R
import app.camera2.cameraPermissionRequest
import org.koin.androidx.compose.koinViewModel
import zoom.AddPictureFromGallery
import app.async.EventDispatchAction
import app.async.ScreenContentAction
import app.callbacks.ArgConverter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.camera2.BranchLambda
import app.camera2.HandleHdrResultLambda
import app.camera2.PickImageTypesLambda
import app.camera2.PickerRequestHandler
import app.camera3.ShowMediaPicker
import kotlinx.coroutines.flow.filterIsInstance
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import android.hardware.Sensor
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.res.painterResource
import app.address.ActionLambda
import app.async.LoadSettingsAction
import app.async.TabPageContent
import app.async.TabPagerLaunch
import app.async.ToggleContentAction
import app.dialog.SheetAnimations
import app.sensors.SamplingRate
import app.sensors.SensorFactory
import app.util.AbstractStreamDecoder
import sensor.orientation.Dimensions
import sensor.orientation.OrientationUpdate
import sensor.orientation.OrientationUpdateLambda
import sensors.AccelerometerSensorState
import sensors.MagneticSensorState

/** The camera and photo-source composables the merged content lambdas call by this facade name. */
object ScreenComposablesKt {
    /**
     * The photo-source sheet's buttons (app.address.AddressComposeLambda case 4): Take photos
     * ([onFirst]), Import from gallery ([onSecond]) and Close ([onDismiss]).
     */
    @JvmStatic
    fun ActionButtons(onDismiss: () -> Unit, onFirst: () -> Unit, onSecond: () -> Unit, composer: Composer, changed: Int) =
        composer.runComposable {
            Column(Modifier.fillMaxWidth().padding(Dp(Dimens.contentPadding))) {
                Button(onClick = onFirst, modifier = Modifier.fillMaxWidth()) { Text(stringResource(2131886581)) }
                OutlinedButton(onClick = onSecond, modifier = Modifier.fillMaxWidth()) { Text(stringResource(2131886582)) }
                TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text(stringResource(2131886583)) }
            }
        }

    /**
     * The guided camera screen of an album (restarted by app.camera2.ComposeSlotWrapper case 0):
     * the view model (Koin's when none is passed) asks the activity for the camera permission
     * (cameraPermissionRequest), whose grant loads the album, and its camera state
     * (lazyScope) draws the CameraX preview with the HDR steps, the top bar, the guidance, the zoom
     * bar, the album's shot list, retake and keep after a shot, and the shutter. A shot (three
     * exposures merged with HDR on) is saved into the album through saveImages; "Import from
     * gallery" saves the images picked there the same way.
     */
    @JvmStatic
    fun CameraScreen(viewModel: CameraViewModel?, albumLocalId: Int, composer: Composer, changed: Int) =
        composer.runComposable {
            val vm = viewModel ?: koinViewModel<CameraViewModel>()
            LaunchedEffect(vm, albumLocalId) {
                vm.sendEvent(zoom.CameraScreen)
                cameraPermissionRequest(vm, albumLocalId)
            }
            val result = vm.lazyScope.value.collectAsState().value
            if (result !is Success) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                return@runComposable
            }
            val data = result.data
            val context = LocalContext.current
            val controller = remember(context) { LifecycleCameraController(context) }
            // The first commit's shutter state (LoadSettingsAction): the preview's take-picture
            // function, whether a capture may start, native HDR, the HDR classifier and the zoom.
            val takePicture = remember { mutableStateOf<(suspend () -> Map<String, String>?)?>(null) }
            val canCapture = remember { mutableStateOf(true) }
            val hasNativeHdr = remember { mutableStateOf(false) }
            val hdrClassifier = remember { mutableStateOf(false) }
            val zoom = remember { mutableFloatStateOf(1f) }
            var wideAngle by remember { mutableStateOf(false) }
            // The flash mode the preview applies; the top bar's flash button (shown when the workspace
            // allows the flash) moves it on through the first commit's cycle (ActionRunner kind 5).
            var flash by remember { mutableStateOf(ToggleState.OFF) }
            val flashMode = if (data.displayFlashMode) flash else ToggleState.UNDEFINED
            val hdrEnabled = data.isHdrSelected
            val lastShot by vm.lastResult.collectAsState()
            val scope = rememberCoroutineScope()
            val picker = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                BranchLambda(0, vm, context)(it)
            }
            LaunchedEffect(vm) { vm.eventFlow.filterIsInstance<ShowMediaPicker>().collect(PickerRequestHandler(picker, 0)) }
            // The device's orientation: the smoothed accelerometer (SensorListener) and the magnetic
            // field give the level, tilt and rotation (OrientationUpdateLambda) the view model's
            // angles and guidance follow (ActionLambda kind 3: updateRotation).
            var gravity by remember { mutableStateOf<AccelerometerSensorState?>(null) }
            AbstractStreamDecoder.SensorListener({ it: Any? -> gravity = it as AccelerometerSensorState }, currentComposer, 0)
            val magnetic = SensorFactory.remember(Sensor.TYPE_MAGNETIC_FIELD, SamplingRate.Normal, { _: Any? -> }, currentComposer, 0)
            val rotation = remember { mutableStateOf<Dimensions?>(null) }
            LaunchedEffect(gravity, magnetic) {
                val reading = gravity ?: return@LaunchedEffect
                val field = magnetic.values.takeIf { it.size >= 3 } ?: return@LaunchedEffect
                @Suppress("UNCHECKED_CAST")
                val onUpdate = ActionLambda(vm, 3) as (OrientationUpdate) -> Unit
                OrientationUpdateLambda(reading, MagneticSensorState(field[0], field[1], field[2], magnetic.hasSensor, magnetic.accuracy, {}, {}), rotation, onUpdate)(this)
            }
            Box(Modifier.fillMaxSize()) {
                AppUtils.CameraPreview(
                    Modifier.fillMaxSize(), controller, zoom.floatValue, hdrEnabled, false, data.currentAlbumDirectory,
                    // The wide-angle callback is handed the lenses' CameraHdrMode (BackCameraFilter).
                    { takePicture.value = it as suspend () -> Map<String, String>? },
                    { it: Any? -> wideAngle = it is app.camera3.CameraHdrMode && it != app.camera3.CameraHdrMode.NONE },
                    { _: Any? -> }, { it: Any? -> hdrClassifier.value = it == true },
                    flashMode, { it: Any? -> hasNativeHdr.value = it == true },
                    currentComposer, 0
                )
                data.hdrSteps?.let {
                    Box(Modifier.align(Alignment.Center).padding(Dp(Dimens.contentPadding))) {
                        CameraParts.HdrStepsContent(it, currentComposer, 0)
                    }
                }
                Column(Modifier.align(Alignment.TopCenter)) {
                    // The first commit's top bar: close, guidelines, the HDR switch and the flash button.
                    ScreenContentAction(
                        hdrEnabled, FlashModeState.valueOf(flashMode.name),
                        { it: FlashModeState -> app.address.ActionRunner(5, { next: Any? -> flash = next as ToggleState }, ToggleState.valueOf(it.name)).invoke() },
                        EventDispatchAction(vm::onEvent, 0),
                        EventDispatchAction(vm::onEvent, 2), ArgConverter(vm::onEvent, 2), 0
                    ).invoke(currentComposer, 0)
                    // The guidance: the hints that follow the device's angle and orientation.
                    data.guidance.forEach { hint ->
                        Row(Modifier.padding(Dp(Dimens.contentPadding)), verticalAlignment = Alignment.CenterVertically) {
                            hint.icon?.let { Icon(painterResource(it), null, tint = Color.White) }
                            Text(stringResource(hint.text), color = Color.White)
                        }
                    }
                }
                // The HDR tutorial, raised by the HDR switch until it was seen (togglePreference):
                // trying HDR stores it on and the tutorial seen (SavePrefsLambda), later closes it
                // (SetHdrFlagOffLambda).
                if (data.displayTutorialHDR) {
                    val later = { vm.sendEvent(HdrLaterClicked); scope.launch { SetHdrFlagOffLambda(vm)() }; Unit }
                    AlertDialog(
                        onDismissRequest = later,
                        text = { Text(stringResource(R.string.camera_hdr_tutorial)) },
                        confirmButton = {
                            TextButton(onClick = { vm.sendEvent(LetsTryHdr); scope.launch { SavePrefsLambda(vm)() } }) {
                                Text(stringResource(R.string.camera_hdr_tutorial_try))
                            }
                        },
                        dismissButton = { TextButton(onClick = later) { Text(stringResource(R.string.camera_hdr_tutorial_later)) } }
                    )
                }
                // The zoom bar (0.5x with a wide-angle lens, 2x without HDR): BranchLambda kind 1
                // sends OnZoomUpdated and sets the zoom the preview applies.
                Box(Modifier.align(Alignment.CenterEnd).padding(Dp(Dimens.contentPadding))) {
                    ToggleContentAction(Modifier, hdrEnabled, wideAngle, 0f, BranchLambda(1, vm::onEvent, zoom), 0)
                        .invoke(currentComposer, 0)
                }
                Column(Modifier.align(Alignment.BottomCenter), horizontalAlignment = Alignment.CenterHorizontally) {
                    // The album's shot list: the centred tab is the selected shot (ArgConverter kind 4).
                    if (data.shots.isNotEmpty()) BoxWithConstraints(Modifier.fillMaxWidth()) {
                        val shots = data.shots
                        val current = remember { mutableIntStateOf(shots.indexOfFirst { it.isSelected }.coerceAtLeast(0)) }
                        val pagerState = rememberPagerState(current.intValue) { shots.size }
                        val tab = Dp(120f)
                        val onPageChange = remember(vm) { { shot: app.camera3.CameraShotUiModel -> ArgConverter(vm::onEvent, 4)(shot.shot) } }
                        LaunchedEffect(pagerState, shots.size) { TabPagerLaunch(pagerState, current, onPageChange, shots).run(this) }
                        val page = remember(shots, pagerState) { TabPageContent(shots, scope, pagerState, current) }
                        HorizontalPager(pagerState, pageSize = PageSize.Fixed(tab), contentPadding = PaddingValues(horizontal = (maxWidth - tab) / 2)) {
                            page(this, it)
                        }
                    }
                    // After a shot: retake it or keep the shots (EventDispatchAction kinds 3 and 4).
                    if (lastShot != null) Row {
                        Button(onClick = { EventDispatchAction(vm::onEvent, 3)() }) { SheetAnimations.buttonContent.invoke(this, currentComposer, 0) }
                        OutlinedButton(onClick = { EventDispatchAction(vm::onEvent, 4)() }) { SheetAnimations.outlinedButtonContent.invoke(this, currentComposer, 0) }
                    }
                    Box(Modifier.fillMaxWidth()) {
                        // Import from the gallery: the view model asks for the picker (ShowMediaPicker), the
                        // picked images are copied into the album's folder and saved (BranchLambda kind 0).
                        TextButton(
                            onClick = {
                                vm.sendEvent(AddPictureFromGallery)
                                scope.launch { PickImageTypesLambda(vm)() }
                            },
                            modifier = Modifier.align(Alignment.BottomStart).padding(Dp(Dimens.contentPadding))
                        ) { Text(stringResource(2131886582), color = Color.White) }
                        // The shutter: a white disc, live once the preview handed its take-picture
                        // function; LoadSettingsAction sends OnTakePictureRequested, takes the picture
                        // and hands the files on (OnPictureSaved).
                        Box(
                            Modifier.align(Alignment.BottomCenter).padding(Dp(Dimens.contentPadding)).size(Dp(72f))
                                .background(Color.White, CircleShape)
                                .clickable(enabled = takePicture.value != null && !data.displayCameraLoader,
                                    onClick = { LoadSettingsAction(vm::onEvent, data, scope, canCapture, hasNativeHdr, hdrClassifier, zoom, takePicture, context)() })
                        )
                    }
                }
            }
        }
}
