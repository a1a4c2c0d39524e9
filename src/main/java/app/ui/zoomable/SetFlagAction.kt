package app.ui.zoomable

import kotlin.jvm.internal.Ref

/** Sets [flag] when invoked; every kind does the same. */
class SetFlagAction(val flag: Ref.BooleanRef, val kind: Int) :
    Function0<Unit> {
    override operator fun invoke(): Unit {
        // Both branches set true, so kind never changes the outcome.
        when (kind) {
            0 -> flag.element = true
            else -> flag.element = true
        }
    }
}
