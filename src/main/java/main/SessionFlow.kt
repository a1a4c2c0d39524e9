package main

import app.mediaedit.StepRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The app host's combined media flow (app/compose/ScreenLambda: the media waiting for ingestion,
 * the connection state and whether the ingestion screen is selected) passed through a StepRouter
 * step chosen by [kind]: 1, the validated media grouped by batch (StepRouter 17); 0, the media to
 * upload (StepRouter 19). Both are empty without a connection or the ingestion screen.
 */
class SessionFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> source.collect(StepRouter(collector, 17))
            0 -> source.collect(StepRouter(collector, 19))
            else -> TODO("SessionFlow kind $kind")
        }
    }
}
