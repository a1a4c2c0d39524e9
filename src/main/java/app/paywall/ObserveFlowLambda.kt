/*
 * Collects the model's eventFlow into a HomeEventCollector built from the pager config with index
 * 1, suspending while collection runs.
 */
package app.paywall

import app.home.HomeEventCollector
import z1.PagerConfig

internal class ObserveFlowLambda(
    private val model: ListViewModel,
    private val pagerConfig: PagerConfig,
) {
    suspend operator fun invoke() {
        model.eventFlow.collect(
            HomeEventCollector(
                pagerConfig,
                newIndex = 1,
            ),
        )
    }
}
