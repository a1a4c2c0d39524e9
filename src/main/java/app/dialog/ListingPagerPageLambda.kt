/*
 * Renders one pager page. It looks up the item for the page index in the list held by items. Only
 * when an item is found does it pass a kind-0 ListingContentLambda, built from that item,
 * highResolutionState, floatState and flag, to t0.b_2.a together with fillMaxSize and center.
 */
package app.dialog

import N0.m0_2
import N0.q0_2
import app.media.detail.MediaDetailUiModel
import N0.*
import Z0.*

class ListingPagerPageLambda(
    @JvmField val items: q0_2,
    @JvmField val flag: Boolean,
    @JvmField val highResolutionState: q0_2,
    @JvmField val floatState: m0_2
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val page = (p2 as Number).toInt()
        val composer = p3 as N0.l_2
        // When the lookup yields null, the page emits nothing and still returns Unit.
        val item = Ph.f_2.p0(page, items.value as List<*>) as MediaDetailUiModel?
        if (item != null) {
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val center = Z0.b_2.e
            t0.b_2.a(
                fillMaxSize,
                center,
                V0.g_2.b(-1136380542, ListingContentLambda(0, item, highResolutionState, floatState, flag), composer),
                composer,
                3126,
                4
            )
        }
        return Unit
    }
}
