/*
 * Collects the model's collectableState into a HomeEventCollector built from the pager config with
 * index 2, suspending while collection runs.
 */
package app.paywall

import app.home.HomeEventCollector
import z1.PagerConfig

internal class CollectFlowLambda2(
    private val model: ChunkedFillCallback,
    private val pagerConfig: PagerConfig,
) {
    suspend operator fun invoke() {
        model.collectableState.collect(
            HomeEventCollector(
                pagerConfig,
                newIndex = 2,
            ),
        )
    }
}
