/*
 * Builds three callbacks over the width and height states and zoomState, wraps two of them in C_2
 * and W_2, and hands them, with a fresh LongRef, inside one D_2 to n6.a_2.p on the given flow.
 */
package app.zoom

import F0.W_2
import N0.q0_2
import app.async.ComposeLambda
import app.camera2.BranchLambda
import app.config2.ActionCallback
import q0.B_2
import q0.C_2
import q0.D_2
import s1.F_2
import kotlin.jvm.internal.Ref
import N0.*

class ZoomGestureHandler(
    val widthState: q0_2,
    val heightState: q0_2,
    val zoomState: ZoomState,
) : suspend (F_2) -> Unit {
    override suspend fun invoke(flow: F_2) {
        val onHorizontalDrag = BranchLambda(
            kind = 25,
            target = widthState,
            source = heightState,
        )
        // This is the only callback that holds zoomState; below, W_2 wraps it together with 5.
        val onVerticalDrag = ActionCallback(
            target = zoomState,
            holder = heightState,
            extra = widthState,
            kind = 12,
        )
        val onDragStart = ComposeLambda(
            24,
            widthState,
            heightState,
        )
        val onDragEnd = q0.F_2.a
        val onDragCancel = B_2.b
        val polling = C_2(onHorizontalDrag, 0)
        val tap = W_2(onVerticalDrag, 5)
        val delivery = B_2.c
        // A new one is made on each invocation, so no long value carries over from an earlier
        // call.
        val initial = Ref.LongRef()
        n6.a_2.p(
            flow,
            D_2(
                delivery,
                initial,
                null,
                polling,
                onDragStart,
                onDragCancel,
                tap,
                null,
            ),
        )
    }
}
