package app.zoom

import U1.b_2
import X0.v_2
import app.miverel.IntObjectMap

class ZoomState(val density: b_2) {
    // Both packed halves hold NaN bits: no size has been measured yet.
    var size: Long = 0x7FC000007FC00000L
    val items = v_2<Any, Any?>()
    val scaleCache = IntObjectMap<Any>(capacity = 24)
    val pendingItems = v_2<Any, Any?>()
    /**
     * Holds the pendingItems instance itself, not a copy, so changes through either name are seen
     * by both.
     */
    val pendingItemsView = pendingItems
}
