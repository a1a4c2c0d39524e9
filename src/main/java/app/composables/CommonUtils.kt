package app.composables

import androidx.compose.runtime.MutableState
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import N0.runComposable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.dispatch3.ViewActionDispatcher
import app.mediaedit.HomeViewModel
import app.miverel.MediaEditCancelEvent
import app.miverel.MediaEditEvent
import app.miverel.MiveRelResultViewState
import app.miverel.OnSaveClicked
import app.theme.Dimens
import coil.compose.AsyncImage
import com.cyvinor.realtors.R
import org.koin.androidx.compose.koinViewModel

/** The screens' shared helpers as the first commit calls them (app.callbacks.StateUpdateAction kinds 18, 19). */
object CommonUtils {
    /** Writes a Boolean state (a `by mutableStateOf` property's setter). */
    @JvmStatic
    fun setState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * The media edition result screen (restarted by app.camera2.ComposeSlotWrapper case 5): the
     * view model (Koin's when none is passed) loads the media, and its viewState shows the edited
     * image (the original while it is generated). Close cancels the edition before a result, and
     * discards the result after; Save replaces the media by the result and "Save as copy" adds it
     * as a new media, the two save paths of app.mediaedit.ImageLoadAction. Events go to the view model's
     * onEvent (app.dispatch3.ViewActionDispatcher kind 6).
     */
    @JvmStatic
    fun MiveRelScreen(viewModel: HomeViewModel?, mediaId: Int, composer: Composer, changed: Int) =
        composer.runComposable {
            val vm = viewModel ?: koinViewModel<HomeViewModel>()
            // What app.mediaedit.LaunchJob publishes (that file is still off the build).
            LaunchedEffect(vm, mediaId) { vm.mediaState.emit(mediaId) }
            val state = vm.viewState.collectAsState().value as MiveRelResultViewState
            val onEvent = remember(vm) {
                ViewActionDispatcher(1, vm, HomeViewModel::class.java, "onEvent", "onEvent(Lapp/miverel/EditRequest;)V", 0, 6)
            }
            var bitmap by remember(state.result) { mutableStateOf<Bitmap?>(null) }
            Box(Modifier.fillMaxSize()) {
                AsyncImage(
                    model = state.result?.url ?: state.originalMediaUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                    onSuccess = { bitmap = (it.result.drawable as? BitmapDrawable)?.bitmap }
                )
                if (state.isLoading || state.result == null) {
                    CircularProgressIndicator(Modifier.align(Alignment.Center))
                }
                IconButton(
                    onClick = { onEvent(if (state.result == null) MediaEditCancelEvent else MediaEditEvent(state.mediaId)) },
                    modifier = Modifier.align(Alignment.TopStart)
                ) { Icon(painterResource(R.drawable.ic_close), "close") }
                val result = state.result
                if (result != null) {
                    Row(Modifier.align(Alignment.BottomCenter).padding(Dp(Dimens.contentPadding))) {
                        listOf(false to R.string.profile_save, true to R.string.miverel_result_save_copy).forEach { (copy, label) ->
                            Button(
                                onClick = {
                                    onEvent(OnSaveClicked(state.mediaId, state.mediaRemoteId, state.versionId, state.albumId, bitmap, copy, result.type))
                                },
                                enabled = !state.isLoading && bitmap != null,
                                modifier = Modifier.padding(Dp(Dimens.contentPadding) / 2)
                            ) { Text(stringResource(label)) }
                        }
                    }
                }
            }
        }
}
