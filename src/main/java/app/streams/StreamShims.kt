// app.streams = kotlinx.coroutines.flow operators under the names the config flow uses:
// TransformedStream = onStart, FlowAwait.wrap = distinctUntilChanged, FlowAwait.chain = transformLatest.
package app.streams

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/** source with action run first on every collection (Flow.onStart). */
class TransformedStream<T>(
    action: suspend (FlowCollector<T>) -> Unit,
    source: Flow<T>,
) : Flow<T> by source.onStart({ action(this) })

object FlowAwait {
    @JvmStatic
    fun <T> wrap(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T, R> chain(flow: Flow<T>, transform: suspend (FlowCollector<R>, T) -> Unit): Flow<R> =
        flow.transformLatest { transform(this, it) }
}
