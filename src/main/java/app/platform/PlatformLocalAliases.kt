@file:Suppress("unused")

package app.platform

// Readable rename of androidx.compose.ui.platform's LocalLayoutDirection used by app.util4.PlatformHelpers.

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.LayoutDirection

/** LocalLayoutDirection. */
object PlatformLocals {
    @JvmField val layoutDirection: ProvidableCompositionLocal<LayoutDirection> = androidx.compose.ui.platform.LocalLayoutDirection
}
