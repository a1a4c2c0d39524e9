package app.sync

import app.mediaedit.StepRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A source flow whose values pass through the StepRouter step chosen by kind before reaching
 * the collector. Kind 3: the environment's base URLs become the media CDN URL.
 */
class SyncSourceAdapter(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            3 -> source.collect(StepRouter(collector, 22))
            // Kinds 1 and 2 (FlowBuilderLambda kinds 7 and 8, the media edit screens): the same
            // step, the media CDN URL.
            1, 2 -> source.collect(StepRouter(collector, 1))
            else -> TODO("SyncSourceAdapter kind $kind")
        }
    }
}
