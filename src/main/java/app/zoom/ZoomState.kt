package app.zoom

import U1.b_2
import X0.v_2
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import app.miverel.PathProperties

class ZoomState(val density: b_2) {
    // Both packed halves hold NaN bits: no size has been measured yet.
    var size: Long = 0x7FC000007FC00000L
    val items = v_2()
    val scaleCache = androidx.collection.MutableIntObjectMap<Any>(24)
    val pendingItems = v_2()
    /**
     * Holds the pendingItems instance itself, not a copy, so changes through either name are seen
     * by both.
     */
    val pendingItemsView = pendingItems
    // Transform of the zoomed content: scale on both axes, translation and rotation in degrees.
    val scale = mutableFloatStateOf(1f)
    val offset = mutableStateOf(Offset.Zero)
    val rotation = mutableFloatStateOf(0f)

    // Properties the next eraser stroke is drawn with (ActionCallback kind 12 pairs them with its
    // path).
    var currentProperties = PathProperties(20.dp)
}
