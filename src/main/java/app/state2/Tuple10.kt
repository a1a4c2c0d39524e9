package app.state2

import java.io.Serializable

/**
 * Ten combined flow values in flow order (the gallery state, the media details pager).
 */
data class Tuple10<A, B, C, D, E, F, G, H, I, J>(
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
) : Serializable
