@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package guidelinelayout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

// The pieces of the inline ConstraintLayout the camera guidelines screen
// (app.common.util.SharedUtilsKt.cameraGuidelinesScreen) lays its content out with.

/**
 * The layout's measure policy: reads the content tracker (so it remeasures with the content),
 * measures the children against the constraint set with the measurer at optimization level 257,
 * reads the remeasure flag and places the children where the measurer put them.
 */
class GuidelineMeasurePolicy(
    private val contentTracker: MutableState<Any?>,
    private val measurer: BasicMeasure.Measurer,
    private val constraintSet: ConstraintSet,
    private val remeasureRequested: MutableState<Any?>,
    private val kind: Int
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val layoutMeasurer = measurer as Measurer
        contentTracker.value
        val layoutSize = layoutMeasurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, 257)
        remeasureRequested.value
        return layout(layoutSize.width, layoutSize.height) {
            val placementScope = this
            with(layoutMeasurer) { placementScope.performLayout(measurables) }
        }
    }
}

/** Run when the layout's helpers change: flips the remeasure flag and marks the constraint set dirty. */
class GuidelineInvalidateLambda(
    private val remeasureRequested: MutableState<Any?>,
    private val constraintSet: ConstraintSet,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        remeasureRequested.value = !(remeasureRequested.value as Boolean)
        (constraintSet as ConstraintSetForInlineDsl).knownDirty = true
    }
}

/** The layout's semantics: the measurer as its design info provider. */
class GuidelineSemanticsLambda(private val measurer: BasicMeasure.Measurer, private val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer as Measurer
    }
}
