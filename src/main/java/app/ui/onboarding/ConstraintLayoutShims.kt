@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "unused")

package app.ui.onboarding

// Members of the internal ConstraintLayout classes behind app.tasks3.o_2 / app.tasks3.j
// (androidx.constraintlayout.compose Measurer / ConstraintSetForInlineDsl), as this package calls them.

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import app.tasks3.j
import app.tasks3.o_2

/** Measurer.performLayout. */
internal fun o_2.d(scope: Placeable.PlacementScope, measurables: List<Measurable>) =
    with(this as Measurer) { scope.performLayout(measurables) }

/** ConstraintSetForInlineDsl.knownDirty. */
internal var j.d: Boolean
    get() = (this as ConstraintSetForInlineDsl).knownDirty
    set(value) { (this as ConstraintSetForInlineDsl).knownDirty = value }
