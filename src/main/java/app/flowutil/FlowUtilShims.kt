package app.flowutil

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

// app.flowutil = kotlinx.coroutines.flow under the names the media-edit view models (Java) use:
// MutableValueFlow = a MutableStateFlow and ValueFlow = a StateFlow (classes, so Java can name
// them); FlowAwait.mutableOf = MutableStateFlow(value), runOn = flowOn, switchLatest =
// transformLatest, transformWith = map, SingleValueFlow = flowOf. Only the members called.

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableValueFlow<T>(private val state: MutableStateFlow<T>) : MutableStateFlow<T> by state

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ValueFlow<T>(private val state: StateFlow<T>) : StateFlow<T> by state

object FlowAwait {
    @JvmStatic
    fun <T> mutableOf(value: T): MutableValueFlow<T> = MutableValueFlow(MutableStateFlow(value))

    @JvmStatic
    fun <T> runOn(flow: Flow<T>, dispatcher: CoroutineDispatcher): Flow<T> = flow.flowOn(dispatcher)

    /** transform is a `suspend (FlowCollector, value) -> Unit` lambda class (FlowBuilderLambda). */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun switchLatest(flow: Flow<*>, transform: Any): Flow<Any?> =
        (flow as Flow<Any?>).transformLatest(transform as suspend FlowCollector<Any?>.(Any?) -> Unit)

    /** transform is a `suspend (value) -> result` lambda class (BuildScreenStateLambda). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun transformWith(transform: Any, flow: Flow<*>): Flow<Any?> =
        flow.map { (transform as suspend (Any?) -> Any?)(it) }
}

/** SingleValueFlow(value) = flowOf(value): a flow of that one value. */
class SingleValueFlow<T>(value: T) : Flow<T> by kotlinx.coroutines.flow.flowOf(value)
