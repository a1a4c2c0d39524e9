/*
 * Builds a value source with `v1.m` from a `PagerLambda` over `pagerState`, then passes a
 * `CollectorLambda` holding `listener`, `onPageChanged` and `pageState` to that source's `b`.
 */
package app.dialog

import N0.n0_2
import N0.v1
import app.common.CollectorLambda
import app.effects.PagerLambda
import N0.*

class FlowCollectLambda(
    @JvmField val pagerState: x0.d_2,
    @JvmField val listener: o1.a_2,
    @JvmField val onPageChanged: (Int) -> Unit,
    @JvmField val pageState: n0_2
) : suspend (oi.C_2) -> Unit {

    override suspend fun invoke(scope: oi.C_2) {
        val pages = v1.m(PagerLambda(pagerState, 4))
        val collector = CollectorLambda(2, listener, onPageChanged, pageState)
        pages.b(collector)
    }
}
