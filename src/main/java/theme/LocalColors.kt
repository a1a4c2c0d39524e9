package theme

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable

/** The window insets profile.ComposedPaddingModifier pads by: primary the status bars, secondary the navigation bars. */
class InsetColors(val primary: WindowInsets, val secondary: WindowInsets)

object LocalColors {
    val current: InsetColors
        @Composable get() = InsetColors(WindowInsets.statusBars, WindowInsets.navigationBars)
}
