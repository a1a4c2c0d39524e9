/*
 * Gives callers plain handles to Compose UI: Modifier aliases, the empty Modifier, Alignment
 * constants and the composed/materialize calls. ModifierCompanion and EmptyModifier each expose
 * the Modifier companion under both instance and INSTANCE. Modifiers and ComposedModifierKt pass
 * their arguments straight to Z0.a_2.
 */
@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package ui

// Readable renames of androidx.compose.ui (Modifier, Alignment, composed/materialize) used by the first commit.

import androidx.compose.runtime.Composer

typealias Modifier = androidx.compose.ui.Modifier
typealias UiModifier = androidx.compose.ui.Modifier

/** The empty Modifier. */
object ModifierCompanion {
    /**
     * The Modifier companion is the empty chain that other modifiers are appended to.
     */
    @JvmField val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

/** The empty Modifier. */
object EmptyModifier {
    @JvmField val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

/** Alignment.Companion. */
object Alignments {
    /**
     * TopStart and Center are two-dimensional Alignment values, as Box takes. Top and
     * CenterVertically are vertical-only alignments and Start and CenterHorizontally are
     * horizontal-only ones, as Row and Column take.
     */
    @JvmField val topStart = androidx.compose.ui.Alignment.TopStart
    @JvmField val center = androidx.compose.ui.Alignment.Center
    @JvmField val top = androidx.compose.ui.Alignment.Top
    @JvmField val centerVertically = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val start = androidx.compose.ui.Alignment.Start
    @JvmField val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
}

/** Alignment.Companion under the obfuscated field names (see Z0.b_2). */
object Alignment {
    /**
     * j and m are the same values as Alignments.top and Alignments.start, under short field names.
     */
    @JvmField val j = androidx.compose.ui.Alignment.Top
    @JvmField val m = androidx.compose.ui.Alignment.Start
}

/** ComposedModifierKt. */
object Modifiers {
    @JvmStatic fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier) = Z0.a_2.d(composer, modifier)
    /** Modifier.composed(factory). */
    @JvmStatic fun attach(modifier: androidx.compose.ui.Modifier, factory: Function3<*, *, *, *>) = Z0.a_2.b(modifier, factory)
}

/** ComposedModifierKt. */
object ComposedModifierKt {
    /**
     * materializeModifier and d both call Z0.a_2.d with the same arguments, as
     * Modifiers.materialize does, so the three are interchangeable.
     */
    @JvmStatic fun materializeModifier(composer: Composer, modifier: androidx.compose.ui.Modifier) = Z0.a_2.d(composer, modifier)
    @JvmStatic fun d(composer: Composer, modifier: androidx.compose.ui.Modifier) = Z0.a_2.d(composer, modifier)
}
