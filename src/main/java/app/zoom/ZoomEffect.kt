/*
 * Wraps zoomState and the two q0_2 states in a kind-9 UiActionLambda and passes it, with two
 * nulls, to f1_2.d on the incoming flow.
 */
package app.zoom

import N0.q0_2
import app.locale.UiActionLambda
import q0.f1_2
import s1.F_2
import N0.*

class ZoomEffect(
    val widthState: q0_2,
    val heightState: q0_2,
    val zoomState: ZoomState,
) : suspend (F_2) -> Unit {
    override suspend fun invoke(flow: F_2) {
        val uiAction = UiActionLambda(
            target = zoomState,
            handler = widthState,
            source = heightState,
            kind = 9
        )
        f1_2.d(flow, null, null, uiAction)
    }
}
