/*
 * Packs three behaviours behind one two-argument function type. Each constructor fixes kind, and
 * invoke casts first, second, third and callback back to the types that constructor took. Kind 0
 * reads a pointer event and a pressed flag and writes its results into the Ref objects it was
 * given, so the creator sees them after each call. Kinds 1 and 2 take a composer as the first
 * argument, ignore the second, and forward the stored values with that composer.
 */
package app.ui.zoomable

import N0.M0_2
import N0.l_2
import app.model2.PaywallFooter
import app.model2.PlanButton
import f1.c_2
import kotlin.jvm.internal.Ref
import q0.g1_2
import s1.h_2
import s1.r_2
import N0.*
import f1.*

/**
 * Two-argument callback shared by several call sites: kind 0 turns a vertical drag into zoom,
 * kinds 1 and 2 call the plan button and the paywall footer with a composer.
 */
class GestureCallback private constructor(
    val kind: Int,
    val enabled: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val callback: Any?
) : (Any?, Any?) -> Any? {

    constructor(first: String, second: String, third: String, enabled: Boolean, callback: () -> Unit, id: Int) :
        this(1, enabled, first, second, third, callback)

    // Kind 0 keeps the refs shared with the caller, so the caller can read what invoke writes into
    // them.
    constructor(
        enabled: Boolean,
        first: TransformFilter,
        second: TransformListener,
        third: Ref.BooleanRef,
        callback: Ref.ObjectRef<Any?>
    ) : this(0, enabled, first, second, third, callback)

    constructor(
        enabled: Boolean,
        first: () -> Unit,
        second: () -> Unit,
        third: () -> Unit,
        callback: (Any?) -> Unit,
        id: Int
    ) : this(2, enabled, first, second, third, callback)

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val event = p1 as h_2
                val pressed = p2 as Boolean
                val resetFlag = third as Ref.BooleanRef
                if (pressed) {
                    if (enabled) {
                        val panY = c_2.f(g1_2.d(event))
                        // The pan is scaled by 0.004 around 1, so 50 gives 1.2 and -100 gives 0.6.
                        // A pan of 0 gives exactly 1, and the next check then skips the transform.
                        val zoom = panY * 0.004f + 1f
                        if (zoom != 1f) {
                            val centroid = g1_2.b(event, true)
                            val changes = event.a
                            val uptime = changes[0].b
                            val noPan = c_2(0L)
                            // The filter is asked with a zero pan and the zoom. Only if it accepts
                            // is the listener called with the centroid and a zero pan, and only
                            // then are the changes walked.
                            if ((first as TransformFilter).accepts(noPan, zoom, false) as Boolean) {
                                val centroidOffset = c_2(centroid)
                                val panOffset = c_2(0L)
                                (second as TransformListener).onTransform(centroidOffset, panOffset, zoom, uptime)
                                val count = changes.size
                                for (i in 0 until count) {
                                    val change = changes[i]
                                    val unmoved = c_2.c(r_2.i(change, false), 0L)
                                    if (!unmoved) {
                                        change.a()
                                    }
                                }
                            }
                        }
                    }
                    // Cleared on every pressed event, even when disabled or when no zoom was
                    // applied; a multi-pointer event below clears it as well.
                    resetFlag.element = false
                }
                if (event.a.size > 1) {
                    resetFlag.element = false
                }
                val firstChange = event.a[0]
                (callback as Ref.ObjectRef<Any?>).element = firstChange
                return Unit
            }
            1 -> {
                val composer = p1 as l_2
                val changed = M0_2.a(1)
                PlanButton(first as String, second as String, third as String, enabled, callback as () -> Unit, composer, changed)
                return Unit
            }
            else -> {
                val composer = p1 as l_2
                val changed = M0_2.a(196615)
                PaywallFooter(enabled, first as () -> Unit, second as () -> Unit, third as () -> Unit, callback as (Any?) -> Unit, composer, changed)
                return Unit
            }
        }
    }
}
