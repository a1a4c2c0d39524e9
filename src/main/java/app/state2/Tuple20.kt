package app.state2

import java.io.Serializable

/**
 * Twenty combined flow values in flow order (FlowBuilderLambda kind 8 through CombineTransform kind 2).
 */
data class Tuple20<A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T>(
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
    val fourteenth: N,
    val fifteenth: O,
    val sixteenth: P,
    val seventeenth: Q,
    val eighteenth: R,
    val nineteenth: S,
    val twentieth: T,
) : Serializable
