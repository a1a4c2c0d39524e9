@file:Suppress("ClassName", "unused")

package a2

// a2 = androidx.constraintlayout.compose (and the core state it builds on): q_2 = State; State b =
// constraints(key) (the reference of a widget id); ConstraintReference f0 = its view (setView, which
// also passes the view to the widget as its companion), g0 = its ConstraintWidget; ConstraintWidget
// X = its companion widget.

import androidx.constraintlayout.core.state.ConstraintReference
import androidx.constraintlayout.core.widgets.ConstraintWidget

typealias q_2 = androidx.constraintlayout.compose.State

fun androidx.constraintlayout.compose.State.b(key: Any): ConstraintReference? = constraints(key)

var ConstraintReference.f0: Any?
    get() = view
    set(value) { view = value }

val ConstraintReference.g0: ConstraintWidget? get() = constraintWidget

var ConstraintWidget.X: Any?
    get() = companionWidget
    set(value) { companionWidget = value }
