package app.camera

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

/**
 * The padding of the given window insets (profile.ComposedPaddingModifier): the bottom inset only
 * when threadsBottom is set. usePx and useContentWindowInsets don't change the result.
 */
@Composable
fun rememberInsetsState(padding: WindowInsets, usePx: Boolean, threadsBottom: Boolean, useContentWindowInsets: Boolean): PaddingValues {
    val values = padding.asPaddingValues()
    val direction = LocalLayoutDirection.current
    return if (threadsBottom) values else PaddingValues(
        values.calculateLeftPadding(direction), values.calculateTopPadding(), values.calculateRightPadding(direction), 0.dp
    )
}
