package app.animation

// Stands in for androidx.compose.animation.core's internal `Animations` interface (one
// FloatAnimationSpec per vector dimension, as VectorizedSpringSpec keeps them); the library does
// not expose it. Only the member app.http.PathBuilder implements.

import androidx.compose.animation.core.FloatAnimationSpec

interface FloatSpecs {
    operator fun get(index: Int): FloatAnimationSpec
}
