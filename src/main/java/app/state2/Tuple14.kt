package app.state2

import java.io.Serializable

/**
 * The share sheet inputs: a Tuple13 with the selected ids put in sixth place (SwitchingFlowCollector kind 0).
 */
data class Tuple14<A, B, C, D, E, F, G, H, I, J, K, L, M, N>(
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
) : Serializable
