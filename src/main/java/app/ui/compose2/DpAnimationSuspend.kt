/*
 * A suspend action, run with a coroutine scope, that moves a Dp animatable toward a target. It
 * does nothing if that target is already set and snaps when animation is off. Otherwise it
 * animates, passing both the interaction behind the previous target and the new one, so that
 * animateToAnchor can pick the transition.
 */
package app.ui.compose2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import app.anchors.AnimationSpecs.animateToAnchor
import kotlinx.coroutines.CoroutineScope

class DpAnimationSuspend(
    private val animatable: Animatable<Dp, AnimationVector1D>,
    private val target: Dp,
    private val animate: Boolean,
    private val sizes: DimensionSizes,
    private val interaction: Interaction?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Comparing targetValue rather than value avoids restarting an animation that is already
        // heading to this target.
        if (animatable.targetValue == target) {
            return
        }
        if (!animate) {
            animatable.snapTo(target)
            return
        }
        val current = animatable.targetValue
        // The interaction that led to the current target value
        val lastInteraction = when (current) {
            sizes.pressedElevation -> PressInteraction.Press(Offset.Zero)
            sizes.hoveredElevation -> HoverInteraction.Enter()
            sizes.focusedElevation -> FocusInteraction.Focus()
            else -> null
        }
        animatable.animateToAnchor(target, lastInteraction, interaction)
    }
}
