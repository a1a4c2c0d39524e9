// app.util3.OriginPartFactory = kotlinx.coroutines.flow statics merged by R8 (FlowKt): combine of two
// or three flows into a Pair / Triple of their latest values. Only the forms called.
package app.util3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.stateIn

object OriginPartFactory {
    @JvmStatic
    fun <A, B> combine(a: Flow<A>, b: Flow<B>): Flow<Pair<A, B>> =
        kotlinx.coroutines.flow.combine(a, b) { x, y -> Pair(x, y) }

    @JvmStatic
    fun <A, B, C> combine(a: Flow<A>, b: Flow<B>, c: Flow<C>): Flow<Triple<A, B, C>> =
        kotlinx.coroutines.flow.combine(a, b, c) { x, y, z -> Triple(x, y, z) }

    /** merge = combine of two flows into a Pair of their latest values (the paywall's network and CDN URL). */
    @JvmStatic
    fun <A, B> merge(a: Flow<A>, b: Flow<B>): Flow<Pair<A, B>> = combine(a, b)

    /** stateInScope = stateIn, with no value until the first one arrives. */
    @JvmStatic
    fun <T> stateInScope(flow: Flow<T>, scope: kotlinx.coroutines.CoroutineScope, started: kotlinx.coroutines.flow.SharingStarted): kotlinx.coroutines.flow.StateFlow<T?> =
        flow.stateIn(scope, started, null)
}
