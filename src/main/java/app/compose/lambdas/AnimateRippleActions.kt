@file:JvmName("AnimateRippleActions")

package app.compose.lambdas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * AnimateRippleAction as the Java gesture callback builds it (app.compose.lambdas.AnimatedContentLambda,
 * the transform gesture's onGesture): the pan comes as the boxed Offset the callback receives (the
 * class's own constructor takes an Offset, which Java cannot call).
 */
@JvmName("animateRippleAction")
fun animateRippleAction(ripple: RippleState, pointerScope: PointerInputScope, pan: Offset?, zoom: Float): AnimateRippleAction =
    AnimateRippleAction(ripple, pointerScope, pan!!, zoom)
