package app.dialog

import app.async.ThunkInvoker
import app.media.DetailFlowCollector
import data.DataSource
import N0.q0_2
import N0.v1
import x0.d_2
import N0.*

/**
 * Effect helper that collects a snapshot flow derived from the pager and hands its values to the collector.
 */
class LoadMediaLambda(
    private val pager: d_2,
    private val source: DataSource,
    private val onResult: (Any?) -> Unit,
    private val visibleState: q0_2<Boolean>,
    private val loadingState: q0_2<Boolean>,
) {

    suspend operator fun invoke() {
        val pageFlow = v1.m(ThunkInvoker(pager, 3))
        // collect suspends invoke for as long as pageFlow emits. Cancelling the calling coroutine
        // is what stops collection.
        pageFlow.collect(DetailFlowCollector(source, onResult, visibleState, loadingState, 2))
    }
}
