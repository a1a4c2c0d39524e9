/*
 * Holds anchor positions in a map. Lookups are linear scans over its entries, and equality and
 * hashing follow the map contents.
 */
package app.anchors

import kotlin.math.abs

// Anchors backed by a map from anchor to position

internal class MapDraggableAnchors<T>(
    val anchors: Map<T, Float>,
) {

    /**
     * Returns null on an empty map. The strict comparison keeps the earlier entry on a tie. With
     * A=0, B=100 and offset 40, the distances are 40 and 60, so A is returned.
     */
    fun closestAnchor(offset: Float): T? {
        val iter = anchors.entries.iterator()
        if (!iter.hasNext()) return null
        var best = iter.next()
        var bestDist = abs(offset - best.value)
        while (iter.hasNext()) {
            val next = iter.next()
            val dist = abs(offset - next.value)
            if (bestDist.compareTo(dist) > 0) {
                best = next
                bestDist = dist
            }
        }
        return best.key
    }

    /** Anchors on the wrong side of [offset] count as infinitely far away. */
    fun closestAnchorInDirection(offset: Float, preferPositive: Boolean): T? {
        val iter = anchors.entries.iterator()
        if (!iter.hasNext()) return null
        var best = iter.next()
        // With A=0, B=100, offset 40 and preferPositive true, A scores infinity and B scores 60,
        // so B is returned. If every anchor lies on the wrong side, all tie at infinity and the
        // first entry is returned.
        var bestDist = if (preferPositive) best.value - offset else offset - best.value
        if (bestDist < 0f) {
            bestDist = Float.POSITIVE_INFINITY
        }
        while (iter.hasNext()) {
            val next = iter.next()
            var dist = if (preferPositive) next.value - offset else offset - next.value
            if (dist < 0f) {
                dist = Float.POSITIVE_INFINITY
            }
            if (bestDist.compareTo(dist) > 0) {
                best = next
                bestDist = dist
            }
        }
        return best.key
    }

    /**
     * NaN marks an empty map.
     */
    fun minAnchorPosition(): Float {
        val iter = anchors.values.iterator()
        if (!iter.hasNext()) return Float.NaN
        var min = iter.next()
        while (iter.hasNext()) {
            val pos = iter.next()
            min = minOf(min, pos)
        }
        return min
    }

    /**
     * An anchor missing from the map also yields NaN.
     */
    fun positionOf(anchor: T): Float = anchors[anchor] ?: Float.NaN

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors<*>) return false
        return anchors == other.anchors
    }

    override fun hashCode(): Int = anchors.hashCode() * 31

    override fun toString(): String = "MapDraggableAnchors($anchors)"
}
