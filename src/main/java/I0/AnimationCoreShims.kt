@file:Suppress("ClassName", "FunctionName", "unused")

package I0

// I0 = androidx.compose.animation.core (in this use): a_2(mask) = FloatExponentialDecaySpec with its
// default arguments (frictionMultiplier 1, absVelocityThreshold 0.1), as exponentialDecay() builds it.

import androidx.compose.animation.core.FloatExponentialDecaySpec

fun a_2(defaults: Int): FloatExponentialDecaySpec = FloatExponentialDecaySpec()
