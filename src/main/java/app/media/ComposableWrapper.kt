/*
 * Three-argument composable callbacks, shared through the companion instances and chosen by kind.
 * Kind 0 reads the handle color from composition and keeps one ActionLambda for that color in a
 * composer slot. It builds a new lambda only when the color has changed or the slot is empty, then
 * wraps the result into the incoming decoration. Kinds 1 and 2 take the same branch, which passes
 * content its changed flags or skips it when the composer allows.
 */
package app.media

import androidx.compose.ui.draw.a_2
import app.ui.compose.HandleColorLocals
import app.ui.compose.HandleColors
import composition.TreeComposer
import composition.TreeComposerImpl
import kotlin.jvm.internal.Lambda
import modifiers.Decoration
import modifiers.EmptyDecoration
import N0.*

/**
 * Kind 0 adds the handle drawing to a modifier; the other kinds run a composable content
 * with its changed flags.
 */
@Suppress("UNCHECKED_CAST")
class ComposableWrapper(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?, Any?, Any?) -> Any? {
    companion object {
        @JvmField
        val MODIFIER_WRAPPER: ComposableWrapper = ComposableWrapper(3, 0)

        @JvmField
        val CONTENT_WRAPPER: ComposableWrapper = ComposableWrapper(3, 1)

        @JvmField
        val DEFAULT_WRAPPER: ComposableWrapper = ComposableWrapper(3, 2)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val p1 = p1 as Decoration
            val p2 = p2 as TreeComposerImpl
            p2.startGroup(-2126899193)
            val density = (p2.read(HandleColorLocals.localHandleColors) as HandleColors).color
            val modifier = EmptyDecoration
            // changedLong also records the color, so the next composition compares against this
            // one.
            val z: Boolean = p2.changedLong(density)
            var nextSlot = p2.nextSlot()
            // When the color is unchanged and the slot is filled, the stored lambda is reused as
            // it is. Otherwise a fresh ActionLambda(0, color) replaces it.
            if (z || nextSlot === TreeComposer.Markers.empty) {
                nextSlot = ActionLambda(0, density)
                p2.updateSlot(nextSlot)
            }
            val modifier2 = p1.then(a_2.b(modifier, nextSlot as Function1<Any?, Any?>))
            // This must close the group opened by startGroup above before the modifier is
            // returned.
            p2.endGroup(false)
            modifier2
        }

        else -> {
            val function3 = p1 as Function2<Any?, Any?, Any?>
            val p2 = p2 as TreeComposer
            var p3 = (p3 as Number).toInt()
            // If bits 1–2 of the flags are clear, they are filled in from changed(): 4 if the
            // content differs from last time, 2 if it does not.
            if ((p3 and 6) == 0) {
                p3 = p3 or if ((p2 as TreeComposerImpl).changed(function3)) 4 else 2
            }
            // Skipping needs bits 1 and 4 set and bit 0 clear. For example, flags 16 with
            // unchanged content become 18, and 18 and 19 is 18, so a skipping composer jumps to
            // the end.
            if ((p3 and 19) == 18 && (p2 as TreeComposerImpl).isSkipping()) {
                (p2 as TreeComposerImpl).skipToEnd()
            } else {
                // Only bits 1–3 (mask 14) are passed on to the content.
                function3.invoke(p2, p3 and 14)
            }
            Unit
        }
    }
}
