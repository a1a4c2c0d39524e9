package ri

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.CoroutineContext

// ri = kotlinx.coroutines.flow: i_2 = Flow, j = FlowCollector, l0_2 = MutableStateFlow,
// W_2 = MutableSharedFlow, Q_2 = SharedFlow (asSharedFlow), S_2 = StateFlow.
typealias i_2<T> = Flow<T>

typealias j<T> = FlowCollector<T>

// ri.k = Flow (Room observable queries)
typealias k<T> = Flow<T>

typealias l0_2<T> = MutableStateFlow<T>

typealias W_2<T> = MutableSharedFlow<T>

typealias Q_2<T> = SharedFlow<T>

typealias S_2<T> = StateFlow<T>

// X_2 = FlowKt: i = distinctUntilChanged, p = flowOn, r = launchIn, o = firstOrNull.
object X_2 {
    @JvmStatic
    fun <T> i(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic
    fun <T> p(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    @JvmStatic
    fun <T> r(flow: Flow<T>, scope: CoroutineScope) = flow.launchIn(scope)

    suspend fun <T> o(flow: Flow<T>): T? = flow.firstOrNull()

    // b = MutableSharedFlow$default with the replay argument dropped (always 0): extraBufferCapacity,
    // the default mask (bit 1 extraBufferCapacity, bit 2 onBufferOverflow), onBufferOverflow.
    @JvmStatic
    fun <T> b(extraBufferCapacity: Int, mask: Int, onBufferOverflow: kotlinx.coroutines.channels.BufferOverflow?): MutableSharedFlow<T> =
        MutableSharedFlow(
            extraBufferCapacity = if (mask and 2 != 0) 0 else extraBufferCapacity,
            onBufferOverflow = if (mask and 4 != 0 || onBufferOverflow == null) kotlinx.coroutines.channels.BufferOverflow.SUSPEND else onBufferOverflow,
        )

    // s = map, the transform first.
    @JvmStatic
    fun <T, R> s(transform: suspend (T) -> R, flow: Flow<T>): Flow<R> = flow.map(transform)

    // t = flatMapLatest: each value's own flow, the previous one cancelled.
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T, R> t(flow: Flow<T>, transform: suspend (T) -> Flow<R>): Flow<R> = flow.flatMapLatest(transform)

    // l = ensureActive(FlowCollector): a collector left behind by a failed downstream (kotlinx's
    // ThrowingCollector) rethrows its failure before anything more is collected into it.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun l(collector: FlowCollector<*>) {
        if (collector is kotlinx.coroutines.flow.ThrowingCollector) throw collector.e
    }

    // c = MutableStateFlow(value).
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

// FlowAwait.awaitFirst = the flow's first value (null when it ends without one): FlowKt.firstOrNull.
object FlowAwait {
    suspend fun <T> awaitFirst(flow: Flow<T>): T? = flow.firstOrNull()
}

// o as an extension: the flow's first value, null when it ends without one (FlowKt.firstOrNull).
suspend fun <T> Flow<T>.o(): T? = firstOrNull()

// FlowAdapter kind 6 = FlowKt.dropWhile's collector: h0_2 is the predicate, z forwards every value
// from the first one the predicate rejects (flagged records that it has been seen).
typealias h0_2 = suspend (Any?) -> Boolean

class z<T>(
    private val flagged: kotlin.jvm.internal.Ref.BooleanRef,
    private val collector: FlowCollector<T>,
    private val predicate: h0_2,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (flagged.element) {
            collector.emit(value as T)
        } else if (!predicate(value)) {
            flagged.element = true
            collector.emit(value as T)
        }
    }
}

// FlowAdapter kinds 7+ = combine(flow, flow, flow, transform): N_2.a is the null array factory,
// L_2 the step that emits transform(a, b, c) of the latest values (its first argument, the
// lambda's continuation, is unused).
object N_2 {
    @JvmField
    val a: () -> Array<Any?>? = { null }
}

class L_2<R>(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val transform: Function4<*, *, *, *, *>,
) : suspend (FlowCollector<R>, Array<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<R>, values: Array<Any?>) {
        collector.emit((transform as suspend (Any?, Any?, Any?) -> R)(values[0], values[1], values[2]))
    }
}

// r_2 = onEach: action runs on each value before it passes on (the app host's flows in
// app/compose/ScreenLambda, then launched with X_2.r).
fun <T> r_2(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)

// j.g = FlowCollector.emit (app/sync/ClearItemsLambda).
suspend fun <T> j<T>.g(value: T) = emit(value)

// ReadonlySharedFlow.a = the shared flow it wraps, SharedFlow.b = collect, which never returns
// (app/main2/CollectStateLambda, app/onboarding/PickerLaunchCoroutine).
val <T> SharedFlow<T>.a: SharedFlow<T> get() = this

suspend fun <T> SharedFlow<T>.b(collector: FlowCollector<T>): Nothing = collect(collector)

// j0_2 = a StateFlow, cast to without type arguments (app/common/util/SharedUtilsKt's
// cameraGuidelinesRoute: the camera guidelines view model's lazily built state).
typealias j0_2 = StateFlow<*>
