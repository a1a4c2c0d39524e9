package errors

import album.event.AlbumDetailsArgs
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.text.BodyText
import com.google.accompanist.systemuicontroller.SystemUiController
import designsystem.ColorContent
import designsystem.ColorSurface
import designsystem.SpacingMedium

/**
 * The album details screen when its album could not be loaded: the error's message, centered,
 * under a status bar in the surface colour. Nothing in it sends interactions.
 */
@Composable
fun ErrorContent(
    message: String,
    systemUiController: SystemUiController,
    interactions: (AlbumDetailsArgs) -> Unit,
) {
    systemUiController.setStatusBarColor(ColorSurface, darkIcons = true)
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        BodyText(
            text = message,
            modifier = Modifier.padding(SpacingMedium),
            color = ColorContent,
            textAlign = TextAlign.Center,
        )
    }
}
