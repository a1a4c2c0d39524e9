/*
 * Acts as a Drawable.Callback that routes a drawable's invalidate, schedule and unschedule calls
 * by kind. With kind 0 all three go to a HostDrawable target. Any other kind treats the target as
 * a LazyDrawableState. There, invalidation increments its count and recomputes its packed size
 * from the drawable's intrinsic dimensions, and scheduling goes through the shared Handler from
 * LazyDefaults.defaults.
 */
package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import app.util4.PlatformHelpers
import f1.f_2
import util.lazy.LazyDefaults
import util.lazy.LazyDrawableState
import f1.*

class DelegatingDrawableCallback(
    target: Any,
    val kind: Int
) : Drawable.Callback {
    // Must be a HostDrawable when kind is 0 and a LazyDrawableState otherwise, or the first
    // callback throws ClassCastException.
    val target = target

    override fun invalidateDrawable(who: Drawable) {
        when (kind) {
            0 -> {
                val target = target as HostDrawable
                target.invalidateSelf()
                return
            }
            else -> {
                val db = target as LazyDrawableState
                // Each invalidation raises count by one (3 → 4), even when the size stays the
                // same.
                val v = (db.count.value as Int) + 1
                db.count.value = v
                val h = db.drawable
                val intrinsicW = h.intrinsicWidth as Int
                // A negative intrinsic width or height means the size is unknown, so both must be
                // non-negative before a real size is packed.
                if (intrinsicW < 0) {
                    // packed (NaN, NaN): no intrinsic size
                    db.size.value = f_2(9205357640488583168L)
                } else {
                    val intrinsicH = h.intrinsicHeight as Int
                    if (intrinsicH < 0) {
                        db.size.value = f_2(9205357640488583168L)
                    } else {
                        // A 48×32 drawable is stored as the packed pair (48f, 32f).
                        val packed = PlatformHelpers.packFloatPair(intrinsicW.toFloat(), intrinsicH.toFloat())
                        db.size.value = f_2(packed)
                    }
                }
                return
            }
        }
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        when (kind) {
            0 -> {
                val target = target as HostDrawable
                target.scheduleSelf(what, `when`)
                return
            }
            else -> {
                val handler = LazyDefaults.defaults.value as Handler
                // The time passes through unchanged, as an uptime-millis value that postAtTime
                // expects.
                handler.postAtTime(what, `when`)
                return
            }
        }
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        when (kind) {
            0 -> {
                val target = target as HostDrawable
                target.unscheduleSelf(what)
                return
            }
            else -> {
                val handler = LazyDefaults.defaults.value as Handler
                // Removes every pending post of this runnable on that handler.
                handler.removeCallbacks(what)
                return
            }
        }
    }
}
