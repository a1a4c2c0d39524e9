@file:JvmName("ShareScreenKt")

package app.share

import album.event.MediaItem
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.share2.MediaQuality
import app.share2.OnShareClicked
import designsystem.ColorSurface
import designsystem.SpacingMedium
import org.koin.androidx.compose.koinViewModel

/**
 * The share sheet of the album details screen (and ScreenContent kind 0): the medias selected in
 * album albumId, shared through the share view model in its current quality and include-original
 * choice. A null view model is taken from Koin.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareSheet(
    viewModel: PreferencesViewModel?,
    albumId: Int,
    medias: List<MediaItem>,
    onDismiss: () -> Unit,
) {
    val shareViewModel = viewModel ?: koinViewModel<PreferencesViewModel>()
    val context = LocalContext.current
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = ColorSurface,
        scrimColor = Color.Black.copy(alpha = 0.32f),
    ) {
        Column(Modifier.fillMaxWidth().padding(SpacingMedium)) {
            Button(
                onClick = {
                    PreferencesViewModel.onEvent(
                        shareViewModel,
                        OnShareClicked(
                            context,
                            ArrayList(medias.map { it.uri }),
                            medias.size,
                            (shareViewModel.mediaQuality.value as MediaQuality).name,
                            shareViewModel.isIncludeOriginal.value as Boolean,
                        ),
                    )
                    onDismiss()
                },
                enabled = medias.isNotEmpty(),
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = "Share (${medias.size})")
            }
        }
    }
}
