package app.album.sync2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import app.theme.ThemeLocals

/** Factory body for `Modifier.composed`: pads the modifier by the current insets. */
internal object ComposedPadding {
    /**
     * Reads ThemeLocals.current, so this must run inside a composition such as Modifier.composed.
     */
    @Composable
    operator fun invoke(modifier: Modifier) =
        modifier.padding(rememberInsetsState(ThemeLocals.current.insets, false, false, false))
}
