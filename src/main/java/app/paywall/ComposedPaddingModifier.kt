/*
 * Only kind 0 takes the branch with the primary value and all three flags false. Every other kind
 * uses the secondary value with all three flags true.
 */
package app.paywall

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.camera.rememberInsetsState
import theme.LocalColors

/**
 * Pads a modifier by insets taken from the current theme; [kind] selects
 * which insets are used.
 */
internal class ComposedPaddingModifier(private val kind: Int) {
    @Composable
    internal fun Modifier.composedPadding(): Modifier {
        return when (kind) {
            DEFAULT -> {
                padding(rememberInsetsState(LocalColors.current.primary, false, false, false))
            }

            else -> {
                padding(rememberInsetsState(LocalColors.current.secondary, true, true, true))
            }
        }
    }

    /**
     * Default is the shared instance for kind 0; any other kind needs its own instance and falls
     * into the else branch.
     */
    companion object {
        private const val DEFAULT = 0
        internal val Default = ComposedPaddingModifier(DEFAULT)
    }
}
