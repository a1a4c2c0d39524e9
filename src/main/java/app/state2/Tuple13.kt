package app.state2

import java.io.Serializable

/**
 * Thirteen combined flow values in flow order (FlowBuilderLambda kind 1 through CombineTransform kind 8).
 */
data class Tuple13<A, B, C, D, E, F, G, H, I, J, K, L, M>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
    val seventh: G,
    val eighth: H,
    val ninth: I,
    val tenth: J,
    val eleventh: K,
    val twelfth: L,
    val thirteenth: M,
) : Serializable
