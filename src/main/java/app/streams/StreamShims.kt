// app.streams = kotlinx.coroutines.flow operators under the names the config flow uses:
// TransformedStream = onStart (onSubscription on a SharedFlow), FlowAwait.wrap = distinctUntilChanged, FlowAwait.chain = transformLatest.
package app.streams

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.transformLatest

/**
 * source with action run first on every collection (Flow.onStart); on a SharedFlow once the
 * collector is subscribed (SharedFlow.onSubscription), so a value emitted while action runs (a
 * preference written just after it is read) is not missed.
 */
class TransformedStream<T>(
    action: suspend (FlowCollector<T>) -> Unit,
    source: Flow<T>,
) : Flow<T> by ((source as? SharedFlow<T>)?.onSubscription { action(this) } ?: source.onStart { action(this) })

object FlowAwait {
    @JvmStatic
    fun <T> wrap(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T, R> chain(flow: Flow<T>, transform: suspend (FlowCollector<R>, T) -> Unit): Flow<R> =
        flow.transformLatest { transform(this, it) }

    // createSharedFlow = MutableSharedFlow$default(replay, defaults mask, marker): the mask 7 leaves
    // extraBufferCapacity and onBufferOverflow at their defaults.
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun createSharedFlow(replay: Int, defaults: Int, marker: Any?): kotlinx.coroutines.flow.MutableSharedFlow<Any?> =
        kotlinx.coroutines.flow.MutableSharedFlow(replay)

    // mapFlow = map(transform, flow): each value of the flow through transform.
    @JvmStatic
    fun <T, R> mapFlow(transform: (T) -> R, flow: Flow<T>): Flow<R> =
        kotlinx.coroutines.flow.flow { flow.collect { emit(transform(it)) } }

    // flowOn: the flow collected in the given context.
    @JvmStatic
    fun <T> flowOn(flow: Flow<T>, context: kotlin.coroutines.CoroutineContext): Flow<T> =
        flow.flowOn(context)

    // createStateFlow = MutableStateFlow(value).
    @JvmStatic
    fun <T> createStateFlow(value: T): kotlinx.coroutines.flow.MutableStateFlow<T> =
        kotlinx.coroutines.flow.MutableStateFlow(value)
}

/** Flow3 = flowOf(value): the one value, emitted once to each collector (the settings screen's build details). */
class Flow3<T>(value: T) : Flow<T> by kotlinx.coroutines.flow.flowOf(value)
