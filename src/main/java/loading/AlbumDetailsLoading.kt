package loading

import album.event.AlbumDetailsArgs
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.systemuicontroller.SystemUiController
import designsystem.ColorAccent
import designsystem.ColorSurface

/**
 * The album details screen while its album loads: a progress indicator, centered, under a status
 * bar in the surface colour. Nothing in it sends interactions.
 */
@Composable
fun AlbumDetailsLoading(
    systemUiController: SystemUiController,
    interactions: (AlbumDetailsArgs) -> Unit,
) {
    systemUiController.setStatusBarColor(ColorSurface, darkIcons = true)
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = ColorAccent)
    }
}
