@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName", "unused")

package app.tasks3

// The onboarding ConstraintLayout pieces = androidx.constraintlayout.compose (constraintlayout-compose).
// Measurer and ConstraintSetForInlineDsl are internal to the library: the aliases name their public
// supertypes and the members reach the class itself (app/ui/onboarding/ConstraintLayoutShims.kt).

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider

typealias ConstraintScope = androidx.constraintlayout.compose.ConstrainScope

typealias ConstraintAnchor = androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor

/** Measurer (through its public DesignInfoProvider side). */
typealias o_2 = androidx.constraintlayout.compose.DesignInfoProvider

/** ConstraintSetForInlineDsl (through its public ConstraintSet side). */
typealias j = androidx.constraintlayout.compose.ConstraintSet

/** The designInfoProvider semantics property. */
object r_2 {
    @JvmStatic fun a(receiver: SemanticsPropertyReceiver, provider: o_2) {
        receiver.designInfoProvider = provider
    }
}

/** ConstrainScope (the scope of constrainAs). */
typealias a_2 = androidx.constraintlayout.compose.ConstrainScope

/** SemanticsPropertyKey.setValue(receiver, property, value), as DesignInfoDelegate calls it. */
fun F1.v_2.a(receiver: SemanticsPropertyReceiver, value: Any?) = receiver.set(this, value)
