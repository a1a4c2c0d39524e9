package app.streams

// app.streams = kotlinx.coroutines.flow statics (FlowKt) as the first commit's Java calls them.

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest

object FlowAwait {
    /** distinctUntilChanged (~): ConfigFlowProvider wraps the preference value flow in it. */
    @JvmStatic
    fun <T> wrap(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** transformLatest: each value's transform, the previous one cancelled. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T, R> chain(flow: Flow<T>, transform: suspend (FlowCollector<R>, T) -> Unit): Flow<R> =
        flow.transformLatest { value -> transform(this, value) }
}
