/*
 * Gives short names to Compose UI's Modifier and Alignment APIs. Typealiases name the types,
 * object fields hold fixed Alignment constants, and static functions forward to Modifier.then,
 * Modifier.composed and Composer.materialize. The objects hold only constant references, so their
 * members can be called in any order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package Z0

// Obfuscated names of androidx.compose.ui (Modifier, Alignment, composed/materialize) as the first commit calls them.

import N0.uncheckedCast
import androidx.compose.runtime.Composer
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

typealias r_2 = Modifier
/**
 * d_2 and i_2 both alias Alignment, so either name accepts any value from b_2 or a_2.
 */
typealias d_2 = Alignment
typealias i_2 = Alignment
/**
 * q_2 is the node type that a Modifier's node chain is built from.
 */
typealias q_2 = Modifier.Node

/** Modifier.then. */
fun Modifier.l(other: Modifier): Modifier = then(other)

/** Modifier.Companion: `o_2.a` is the empty Modifier. */
object o_2 {
    // This is the companion object, which is the empty Modifier, so chaining it through l leaves
    // the other modifier as it is.
    @JvmField val a: Modifier = Modifier
}

/** Alignment.Companion, fields in declaration order. */
object b_2 {
    /**
     * a to i go row by row from the top, each row running Start, Center and End, so e is Center
     * and i is BottomEnd.
     */
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val c: Alignment = Alignment.TopEnd
    @JvmField val d: Alignment = Alignment.CenterStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val f: Alignment = Alignment.CenterEnd
    @JvmField val g: Alignment = Alignment.BottomStart
    @JvmField val h: Alignment = Alignment.BottomCenter
    @JvmField val i: Alignment = Alignment.BottomEnd
    /**
     * j to l hold only a vertical part and m to o only a horizontal part, for Row and Column child
     * alignment.
     */
    @JvmField val j: Alignment.Vertical = Alignment.Top
    @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val l: Alignment.Vertical = Alignment.Bottom
    @JvmField val m: Alignment.Horizontal = Alignment.Start
    @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val o: Alignment.Horizontal = Alignment.End
}

/** ComposedModifierKt merged with AbsoluteAlignment corners. */
object a_2 {
    /**
     * These corners ignore layout direction: TopLeft stays on the left in a right-to-left layout,
     * while b_2.a (TopStart) moves to the right.
     */
    @JvmField val a: Alignment = AbsoluteAlignment.TopLeft
    @JvmField val b: Alignment = AbsoluteAlignment.TopRight
    @JvmField val c: Alignment = AbsoluteAlignment.BottomLeft
    @JvmField val d: Alignment = AbsoluteAlignment.BottomRight

    /** Modifier.composed(factory); the factory is the compiled (Modifier, Composer, Int) -> Modifier lambda. */
    @JvmStatic fun b(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier =
        modifier.composed(factory = factory.uncheckedCast<@androidx.compose.runtime.Composable Modifier.() -> Modifier>())

    /** Composer.materialize(modifier). */
    @JvmStatic fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** Alignment.Vertical (the type of b_2.j/k/l). */
typealias h_2 = Alignment.Vertical
