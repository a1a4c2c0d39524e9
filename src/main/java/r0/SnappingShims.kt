/*
 * Builds pager snapping behaviour from positional arguments. b_2 makes the pager's
 * SnapLayoutInfoProvider from a PagerState, a snap distance and a bound calculator, and i_2 wraps
 * such a provider with decay and snap animation specs into a SnapFlingBehavior. n_2.a exposes the
 * minimum fling velocity threshold. A caller builds the provider with b_2 first and then passes it
 * to i_2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName")

package r0

// Obfuscated names of androidx.compose.foundation.gestures.snapping as app.model2.ParserUtilsKt
// (PagerDefaults.flingBehavior) calls them.

import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState

/** The snapping TargetedFlingBehavior; i_2(snapLayoutInfoProvider, decayAnimationSpec, snapAnimationSpec) = SnapFlingBehavior. */
typealias i_2 = androidx.compose.foundation.gestures.TargetedFlingBehavior

/**
 * snapAnimationSpec is nullable in the signature but asserted non-null, so a null argument throws
 * NullPointerException before any fling behaviour is built. pagerSnapDistance in b_2 is handled
 * the same way.
 */
fun i_2(snapLayoutInfoProvider: SnapLayoutInfoProvider, decayAnimationSpec: androidx.compose.animation.core.DecayAnimationSpec<Float>,
        snapAnimationSpec: androidx.compose.animation.core.AnimationSpec<Float>?): androidx.compose.foundation.gestures.TargetedFlingBehavior =
    SnapFlingBehavior(snapLayoutInfoProvider, decayAnimationSpec, snapAnimationSpec!!)

/** The pager's SnapLayoutInfoProvider(state, pagerSnapDistance, calculateFinalSnappingBound), the bound calculator second. */
fun b_2(state: PagerState, calculateFinalSnappingBound: Any, pagerSnapDistance: PagerSnapDistance?): SnapLayoutInfoProvider =
    SnapLayoutInfoProvider(state, pagerSnapDistance!!, calculateFinalSnappingBound as (Float, Float, Float) -> Float)

/** SnapFlingBehaviorKt: a = MinFlingVelocityDp. */
object n_2 {
    val a = androidx.compose.foundation.gestures.snapping.MinFlingVelocityDp
}
