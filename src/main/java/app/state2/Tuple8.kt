/*
 * Holds eight typed values; unlike Tuple4 the type parameters are invariant, so no covariance
 * applies.
 */
package app.state2

import java.io.Serializable

data class Tuple8<A, B, C, D, E, F, G, H>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
    val seventh: G,
    val eighth: H
) : Serializable
