/*
 * Wraps a modal sheet state, a scrollable tab row and a scaffold from material3. Callers pass
 * colours as packed Long values, Dp as Float and composable slots as untyped objects. Each call
 * runs inside runComposable on the given composer, and a defaults bitmask picks the arguments that
 * take the library's own defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "unused")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.material

// Readable renames of androidx.compose.material3 (ModalBottomSheet state, ScrollableTabRow, Scaffold)
// used by app.util4.PlatformHelpers.

import N0.runComposable
import N0.uncheckedCast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.SheetState
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** rememberModalBottomSheetState(skipPartiallyExpanded = true). */
object SheetStates {
    /**
     * The sheet has no partially expanded stop, so it is either fully shown or hidden.
     */
    @JvmStatic fun remember(changed: Int, defaults: Int, composer: Composer): SheetState =
        composer.runComposable { rememberModalBottomSheetState(skipPartiallyExpanded = true) }
}

/**
 * ScrollableTabRow(selectedTabIndex, modifier, containerColor, contentColor, edgePadding, indicator,
 * divider, tabs). A contentColor of 0 (no colour given) takes contentColorFor(containerColor).
 */
object TabStrip {
    @JvmStatic fun render(selectedTabIndex: Int, modifier: Modifier, containerColor: Long, contentColor: Long, edgePadding: Float,
                          indicator: Any, divider: Any, tabs: Any, composer: Composer, changed: Int) =
        composer.runComposable {
            // The Long is read back as the raw bits of Color.value, so it must hold a packed
            // colour rather than an ARGB int.
            val container = Color(containerColor.toULong())
            // A content colour whose packed value is 0 counts as not given, so it follows the
            // container's matching content colour.
            ScrollableTabRow(
                selectedTabIndex, modifier, container,
                if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
                Dp(edgePadding),
                indicator.uncheckedCast<@Composable (List<TabPosition>) -> Unit>(),
                divider.uncheckedCast<@Composable () -> Unit>(),
                tabs.uncheckedCast<@Composable () -> Unit>()
            )
        }
}

/**
 * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
 * containerColor, contentColor, contentWindowInsets, content); defaults bits 0 and 2 to 8 leave those
 * arguments at Scaffold's defaults.
 */
object ScaffoldLayout {
    /**
     * The bit values are 1 modifier, 2 topBar, 4 bottomBar, 8 snackbarHost, 16 floating button, 32
     * its position, 64 container colour, 128 content colour and 256 insets. For example, defaults
     * = 66 (64 + 2) gives an empty top bar and the theme's background, and takes every other
     * argument as passed.
     */
    @JvmStatic fun render(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
                          floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
                          content: Any, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            // This stands in for any slot whose bit is set, so those slots draw nothing.
            val empty: @Composable () -> Unit = {}
            // The container is settled first because the default content colour is derived from
            // it, whether it is the theme background or the given colour.
            val container = if (defaults and 64 != 0) androidx.compose.material3.MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            // With bit 256 clear, contentWindowInsets must not be null or the !! throws. A null
            // modifier with bit 1 clear still falls back to Modifier.
            Scaffold(
                if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                if (defaults and 2 != 0) empty else topBar.uncheckedCast(),
                if (defaults and 4 != 0) empty else bottomBar.uncheckedCast(),
                if (defaults and 8 != 0) empty else snackbarHost.uncheckedCast(),
                if (defaults and 16 != 0) empty else floatingActionButton.uncheckedCast(),
                if (defaults and 32 != 0) FabPosition.End else FabPosition(floatingActionButtonPosition),
                container,
                if (defaults and 128 != 0) contentColorFor(container) else Color(contentColor.toULong()),
                if (defaults and 256 != 0) ScaffoldDefaults.contentWindowInsets else contentWindowInsets!!,
                content.uncheckedCast<@Composable (PaddingValues) -> Unit>()
            )
        }
}
