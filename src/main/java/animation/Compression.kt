// Shared interpolator holder app.handler.HandlerHolder reads: one LinearInterpolator for every caller.
package animation

import android.view.animation.LinearInterpolator

object Compression {
    @JvmField
    val linearInterpolator: LinearInterpolator = LinearInterpolator()
}
