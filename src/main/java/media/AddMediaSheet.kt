/*
 * Shows a modal bottom sheet with the album name and one button that opens the system content
 * picker for images. The picker's result decides the outcome: picked images go to onMediasPicked
 * and an empty pick goes to onDismiss, as does closing the sheet itself.
 */
package media

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import designsystem.ColorContent
import designsystem.ColorSurface
import designsystem.SpacingMedium
import style.ColorMode

/**
 * The album's add-media sheet, shown while [visible]: picks images from the device's gallery and
 * hands them back as (medias, source "gallery", count). A failing picker goes to [onError];
 * closing the sheet without picking goes to [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddMediaSheet(
    visible: Boolean,
    modifier: Modifier?,
    albumName: String,
    albumLocalId: Int,
    colorMode: ColorMode,
    onMediasPicked: (List<Uri>, String, Int) -> Unit,
    onError: (Throwable) -> Unit,
    onDismiss: () -> Unit,
) {
    // Registered before the visibility check so it exists on every composition, and a result
    // arriving after visible turns false still reaches this callback. For example, three images
    // give onMediasPicked(list, "gallery", 3).
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { medias ->
        if (medias.isEmpty()) onDismiss() else onMediasPicked(medias, "gallery", medias.size)
    }
    if (!visible) return
    // Light mode puts content-coloured text on a surface-coloured sheet; any other mode swaps the
    // two.
    val containerColor = if (colorMode == ColorMode.LIGHT) ColorSurface else ColorContent
    val contentColor = if (colorMode == ColorMode.LIGHT) ColorContent else ColorSurface
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier ?: Modifier,
        containerColor = containerColor,
        scrimColor = Color.Black.copy(alpha = 0.32f),
    ) {
        Column(Modifier.fillMaxWidth().padding(SpacingMedium)) {
            Text(text = albumName, color = contentColor)
            Button(
                onClick = {
                    try {
                        launcher.launch("image/*")
                    } catch (error: Exception) {
                        onError(error)
                    }
                },
                modifier = Modifier.fillMaxWidth().padding(top = SpacingMedium),
            ) {
                Text(text = "Gallery")
            }
        }
    }
}
