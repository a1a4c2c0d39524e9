/*
 * Reports the screen as a square whose side is the larger of the display's pixel width and height.
 * Two providers are equal exactly when they wrap equal Contexts.
 */
package ui.sizing

import android.content.Context

import kotlin.math.max

/** Accesses the device's screen size. */
class ScreenSizeProvider(private val context: Context) : SizeSource {
    override suspend fun size(): Size {
        val metrics = context.resources.displayMetrics
        // Taking the max gives the same size in portrait and landscape: a 1080x2400 display yields
        // 2400x2400 either way.
        val sizePx = max(metrics.widthPixels, metrics.heightPixels)
        val dimension = PixelDimension(sizePx)
        return Size(dimension, dimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ScreenSizeProvider && context == other.context
    }

    /**
     * This matches equals, which also compares only context.
     */
    override fun hashCode(): Int = context.hashCode()
}
