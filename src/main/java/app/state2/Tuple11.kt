package app.state2

import java.io.Serializable

/**
 * Eleven combined flow values in flow order (the camera screen state, the home screen).
 */
data class Tuple11<A, B, C, D, E, F, G, H, I, J, K>(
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
) : Serializable
