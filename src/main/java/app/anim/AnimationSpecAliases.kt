package app.anim

// Readable rename of androidx.compose.animation.core AnimationSpecKt used by the first commit.

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

object AnimationSpecs {
    /** spring(dampingRatio, stiffness, visibilityThreshold)$default: bit 0 dampingRatio, 1 stiffness, 2 visibilityThreshold. */
    @JvmStatic fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float?, defaults: Int): SpringSpec<Float> =
        spring(
            if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (defaults and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (defaults and 4 != 0) null else visibilityThreshold
        )
}
