/*
 * Two composable modifier lambdas pad their receiver with an insets state remembered from the
 * current theme colors. They differ only in the color they pass and in the three flags given to
 * rememberInsetsState. Both read a composition local, so they can only run inside composition.
 */
package profile

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.camera.rememberInsetsState
import theme.LocalColors

/**
 * Passes the primary color with all three flags false.
 */
internal val PrimaryComposedPaddingModifier: @Composable Modifier.() -> Modifier =
    {
        val colors = LocalColors.current
        val insets = rememberInsetsState(
            padding = colors.primary,
            usePx = false,
            threadsBottom = false,
            useContentWindowInsets = false,
        )
        padding(insets)
    }

/**
 * Passes the secondary color with all three flags true.
 */
internal val ComposedPaddingModifier: @Composable Modifier.() -> Modifier =
    {
        val colors = LocalColors.current
        val insets = rememberInsetsState(
            padding = colors.secondary,
            usePx = true,
            threadsBottom = true,
            useContentWindowInsets = true,
        )
        padding(insets)
    }
