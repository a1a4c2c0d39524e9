/*
 * Builds Lottie keyframe animations from untyped keyframe lists. Each list is cast to PointF
 * keyframes, and the file-wide suppression covers those casts. ValueFrameAnimation returns a point
 * animation whatever kind it is given.
 */
@file:Suppress("UNCHECKED_CAST")

package app.anim.frames

// Lottie's com.airbnb.lottie.animation.keyframe animations as app.http.PathBuilder
// (AnimatablePathValue.createAnimation) builds them.

import android.graphics.PointF
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation
import com.airbnb.lottie.value.Keyframe

typealias FrameAnimation = BaseKeyframeAnimation<*, *>

/** The merged keyframe animation; kind 1 is PointKeyframeAnimation. */
fun ValueFrameAnimation(kind: Int, keyframes: List<*>): FrameAnimation =
    PointKeyframeAnimation(keyframes as List<Keyframe<PointF>>)

/**
 * Uses the same PointF keyframe cast as ValueFrameAnimation, but builds a PathKeyframeAnimation
 * instead.
 */
fun PathFrameAnimation(keyframes: List<*>): FrameAnimation =
    PathKeyframeAnimation(keyframes as List<Keyframe<PointF>>)
