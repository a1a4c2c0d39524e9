package app.album.sync2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import app.camera.rememberInsetsState
import theme.LocalColors

/** Factory body for `Modifier.composed`: pads the modifier by the current insets. */
internal object ComposedPadding {
    /**
     * Reads LocalColors.current, so this must run inside a composition such as Modifier.composed.
     */
    @Composable
    operator fun invoke(modifier: Modifier) =
        modifier.padding(rememberInsetsState(LocalColors.current.primary, false, false, false))
}
