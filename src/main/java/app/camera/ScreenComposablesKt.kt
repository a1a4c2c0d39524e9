package app.camera

import N0.runComposable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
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
import kotlinx.coroutines.withContext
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
     * the view model (Koin's when none is passed) loads the album, and its camera state
     * (lazyScope) draws the CameraX preview with the HDR steps, a close button and the shutter.
     * A shot (three exposures merged with HDR on) is saved into the album through saveImages;
     * "Import from gallery" saves the images picked there the same way.
     */
    @JvmStatic
    fun CameraScreen(viewModel: CameraViewModel?, albumLocalId: Int, composer: Composer, changed: Int) =
        composer.runComposable {
            val vm = viewModel ?: koinViewModel<CameraViewModel>()
            LaunchedEffect(vm, albumLocalId) {
                vm.sendEvent(zoom.CameraScreen)
                withContext(vm.dispatchers.io) { vm.loadSelectedItem(albumLocalId) }
            }
            val result = vm.lazyScope.value.collectAsState().value
            if (result !is Success) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                return@runComposable
            }
            val data = result.data
            val context = LocalContext.current
            val controller = remember(context) { LifecycleCameraController(context) }
            var takePicture by remember { mutableStateOf<Function1<*, *>?>(null) }
            val hdrEnabled by vm.hdrFeatureFlag.collectAsState()
            val scope = rememberCoroutineScope()
            val picker = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                BranchLambda(0, vm, context)(it)
            }
            LaunchedEffect(vm) { vm.eventFlow.filterIsInstance<ShowMediaPicker>().collect(PickerRequestHandler(picker, 0)) }
            Box(Modifier.fillMaxSize()) {
                AppUtils.CameraPreview(
                    Modifier.fillMaxSize(), controller, 1f, hdrEnabled, false, data.currentAlbumDirectory,
                    // The wide-angle callback is handed the lenses' CameraHdrMode (BackCameraFilter).
                    { takePicture = it }, { _: Any? -> }, { _: Any? -> }, { _: Any? -> }, ToggleState.OFF, {},
                    currentComposer, 0
                )
                data.hdrSteps?.let {
                    Box(Modifier.align(Alignment.Center).padding(Dp(Dimens.contentPadding))) {
                        CameraParts.HdrStepsContent(it, currentComposer, 0)
                    }
                }
                // The first commit's top bar: close, guidelines and the HDR switch (no flash button).
                Box(Modifier.align(Alignment.TopCenter)) {
                    ScreenContentAction(
                        hdrEnabled, FlashModeState.UNDEFINED, {}, EventDispatchAction(vm::onEvent, 0),
                        EventDispatchAction(vm::onEvent, 2), ArgConverter(vm::onEvent, 2), 0
                    ).invoke(currentComposer, 0)
                }
                // Import from the gallery: the view model asks for the picker (ShowMediaPicker), the
                // picked images are copied into the album's folder and saved (BranchLambda kind 0).
                TextButton(
                    onClick = {
                        vm.sendEvent(AddPictureFromGallery)
                        scope.launch { PickImageTypesLambda(vm)() }
                    },
                    modifier = Modifier.align(Alignment.BottomStart).padding(Dp(Dimens.contentPadding))
                ) { Text(stringResource(2131886582), color = Color.White) }
                // The shutter: a white disc, live once the preview handed its take-picture function.
                Box(
                    Modifier.align(Alignment.BottomCenter).padding(Dp(Dimens.contentPadding)).size(Dp(72f))
                        .background(Color.White, CircleShape)
                        .clickable(enabled = takePicture != null && !data.displayCameraLoader) {
                            takePicture?.let { shoot(vm, it, context, scope) }
                        }
                )
            }
        }

    /**
     * Takes the picture with the preview's take-picture function (three exposures with HDR on) and
     * hands the files to the HDR result handler, which merges a bracket and saves into the album.
     */
    @Suppress("UNCHECKED_CAST")
    private fun shoot(vm: CameraViewModel, takePicture: Function1<*, *>, context: Context, scope: kotlinx.coroutines.CoroutineScope) {
        scope.launch {
            val files = (takePicture as suspend () -> Any?)() as Map<ExposureLevel, File>
            withContext(vm.dispatchers.io) { HandleHdrResultLambda(vm, files, context)() }
        }
    }
}
