@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package a2

// The inline ConstraintLayout(modifier, optimizationLevel, content) as app.common.util.SharedUtilsKt's
// camera guidelines screen expands it: o_2(density) = Measurer (internal to the library, so typed here
// by its public core interface), h_2() = ConstraintLayoutScope, j(scope) = ConstraintSetForInlineDsl
// (internal, typed as ConstraintSet).
typealias o_2 = androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer
typealias h_2 = androidx.constraintlayout.compose.ConstraintLayoutScope
typealias j = androidx.constraintlayout.compose.ConstraintSet

fun o_2(density: androidx.compose.ui.unit.Density): androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer =
    androidx.constraintlayout.compose.Measurer(density)

fun j(scope: androidx.constraintlayout.compose.ConstraintLayoutScope): androidx.constraintlayout.compose.ConstraintSet =
    androidx.constraintlayout.compose.ConstraintSetForInlineDsl(scope)
