@file:Suppress("ClassName", "FunctionName", "unused")

package n0

// n0 = androidx.compose.animation.core (in this use): y_2(spec) = DecayAnimationSpecImpl(spec), the
// DecayAnimationSpec a FloatDecayAnimationSpec generates.

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec

fun y_2(spec: FloatDecayAnimationSpec): DecayAnimationSpec<Float> = spec.generateDecayAnimationSpec()
