package app.anchors

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

// Animation specs chosen by the interaction that starts or ends

object AnimationSpecs {
    /** Tween used when a new interaction starts (120ms) */
    val standardTween: TweenSpec<Dp> = tween(
        durationMillis = 120,
        easing = FastOutSlowInEasing
    )

    /** Tween used when a press, drag or focus interaction ends (150ms) */
    val slowTween: TweenSpec<Dp> = tween(
        durationMillis = 150,
        easing = CubicBezierEasing(0.4f, 0f, 0.6f, 1f)
    )

    /** Tween used when a hover interaction ends (120ms) */
    val fastTween: TweenSpec<Dp> = tween(
        durationMillis = 120,
        easing = CubicBezierEasing(0.4f, 0f, 0.6f, 1f)
    )

    /**
     * Animates to [target] with the spec for the interaction that starts or ends,
     * or snaps to it when no spec applies.
     */
    suspend fun Animatable<Dp, AnimationVector1D>.animateToAnchor(
        target: Dp,
        fromAnchor: Interaction?,
        toAnchor: Interaction?
    ) {
        // A starting interaction wins: when toAnchor is set, fromAnchor is never consulted, even
        // if toAnchor has no spec and the value snaps.
        val spec: AnimationSpec<Dp>? = when {
            toAnchor != null -> when (toAnchor) {
                is PressInteraction.Press,
                is DragInteraction.Start,
                is HoverInteraction.Enter,
                is FocusInteraction.Focus -> standardTween
                else -> null
            }
            // Reached only when toAnchor is null. A hover exit uses the shorter 120ms tween;
            // press, drag and focus exits use the 150ms one.
            fromAnchor != null -> when (fromAnchor) {
                is PressInteraction.Press,
                is DragInteraction.Start -> slowTween
                is HoverInteraction.Enter -> fastTween
                is FocusInteraction.Focus -> slowTween
                else -> null
            }
            else -> null
        }
        // With no spec, for example both interactions null or of an unlisted type, the value jumps
        // straight to target.
        if (spec != null) {
            animateTo(target, spec)
        } else {
            snapTo(target)
        }
    }
}
