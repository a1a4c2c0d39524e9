package app.anim.values

// Stands in for Lottie's com.airbnb.lottie.model.animatable.AnimatableValue (keyframes, isStatic,
// createAnimation) under the member names app.http.PathBuilder overrides.

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation

interface KeyframedValue {
    /** AnimatableValue.getKeyframes */
    val elements: ArrayList<Any?>

    /** AnimatableValue.createAnimation */
    fun createShape(): BaseKeyframeAnimation<*, *>

    /** AnimatableValue.isStatic */
    fun isSingleClosedSubpath(): Boolean
}
