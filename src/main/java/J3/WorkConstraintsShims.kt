@file:Suppress("ClassName", "unused")

package J3

// Obfuscated names of androidx.work.impl.constraints (work-runtime 2.9) as the first commit's merged
// collector (app.share.SwitchingFlowCollector kind 6, WorkConstraintsTracker.listen) names them.

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec

typealias i_2 = OnConstraintsStateChangedListener
typealias c_2 = ConstraintsState

/** onConstraintsStateChanged(spec, state). */
fun OnConstraintsStateChangedListener.b(spec: WorkSpec, state: ConstraintsState) = onConstraintsStateChanged(spec, state)
