package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/** A flow's collector as app.prefs hands values on to it (emit). */
typealias FlowSink<T> = FlowCollector<T>

/** awaitFirst: the flow's first value, null when it ends without one (FlowKt.firstOrNull). */
suspend fun <T> Flow<T>.awaitFirst(): T? = firstOrNull()
