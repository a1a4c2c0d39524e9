@file:Suppress("UNCHECKED_CAST")



package app.state

// Readable renames used by app.util4.PlatformHelpers: StateFlow.collectAsState and Size's packing.

import N0.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

object Offsets {
    /** lifecycle/runtime: StateFlow.collectAsState(). */
    @JvmStatic fun collectAsState(flow: StateFlow<*>, composer: Composer): State<Any?> =
        composer.runComposable { (flow as StateFlow<Any?>).collectAsState() }

    /** ui-geometry: Size(width, height), packed: width's float bits high, height's low. */
    @JvmStatic fun of(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}
