/*
 * A function object over a ripple-hosting node whose behaviour depends on mode. Mode 0 returns the
 * ripple alpha: a configured alpha wins, light themes choose by content luminance, and dark themes
 * use a fixed value. Any other mode keeps the node's ripple delegate in step with the
 * configuration and returns Unit. It removes the delegate when ripples are turned off and creates
 * one when they are on but none is attached.
 */
package app.ui.compose2

import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.node.currentValueOf
import ripple.CommonRippleNode
import ripple.DefaultRippleTween
import ripple.PlatformRippleNode
import ripple.RippleNode
import ripple.useCommonRipple

class ToggleAction(private val node: IngestOwner, private val mode: Int) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val configuration = node.currentValueOf(LocalRippleConfiguration)
                val contentColor = node.currentValueOf(LocalContentColor)
                val userDefinedAlpha = configuration?.rippleAlpha
                return if (userDefinedAlpha != null) {
                    userDefinedAlpha
                } else if (node.currentValueOf(LocalThemeColors).isLight) {
                    // Luminance above 0.5 selects brightContentRippleAlpha; for example, white
                    // (1.0) takes that branch and black (0.0) gets darkContentRippleAlpha.
                    if (contentColor.luminance() > 0.5) brightContentRippleAlpha else darkContentRippleAlpha
                } else {
                    darkThemeRippleAlpha
                }
            }
            else -> {
                if (node.currentValueOf(LocalRippleConfiguration) == null) {
                    // Ripples are turned off: detach the current ripple node
                    val rippleNode = node.rippleNode
                    if (rippleNode != null) {
                        node.removeDelegate(rippleNode)
                        node.rippleNode = null
                    }
                } else if (node.rippleNode == null) {
                    val colorProducer = RippleColorLambda(node, 0)
                    // The alpha producer is a mode-0 ToggleAction on the same node, so each time
                    // the ripple calls it, the alpha is worked out from the node's current locals.
                    val alphaProducer = ToggleAction(node, 0)
                    val tweenSpec = DefaultRippleTween
                    val rippleNode: RippleNode = if (useCommonRipple) {
                        CommonRippleNode(node.interactionSource, node.bounded, node.radius, colorProducer, alphaProducer)
                    } else {
                        PlatformRippleNode(node.interactionSource, node.bounded, node.radius, colorProducer, alphaProducer)
                    }
                    node.addDelegate(rippleNode)
                    node.rippleNode = rippleNode
                }
                return Unit
            }
        }
    }
}
