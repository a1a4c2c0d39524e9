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

    // combine of seven flows into the array of their latest values, in the order given.
    @JvmStatic
    fun combine(a: Flow<*>, b: Flow<*>, c: Flow<*>, d: Flow<*>, e: Flow<*>, f: Flow<*>, g: Flow<*>): Flow<Array<Any?>> =
        kotlinx.coroutines.flow.combine(a, b, c, d, e, f, g) { values -> values }

    // combine of six flows into the array of their latest values, in the order given.
    @JvmStatic
    fun combine(a: Flow<*>, b: Flow<*>, c: Flow<*>, d: Flow<*>, e: Flow<*>, f: Flow<*>): Flow<Array<Any?>> =
        kotlinx.coroutines.flow.combine(a, b, c, d, e, f) { values -> values }

    // stateIn(flow, scope, initial): the flow as a state shared in the scope while collected,
    // kept for five seconds after the last collector stops.
    @JvmStatic
    fun <T> stateIn(flow: Flow<T>, scope: kotlinx.coroutines.CoroutineScope, initialValue: T): kotlinx.coroutines.flow.StateFlow<T> =
        flow.stateIn(scope, kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5000), initialValue)

    // combineLatest = combine of five flows into a Tuple5 of their latest values, in the order given
    // (the paywall's config, selection, products, loading flag and error).
    @JvmStatic
    fun combineLatest(a: Flow<*>, b: Flow<*>, c: Flow<*>, d: Flow<*>, e: Flow<*>): Flow<app.state2.Tuple5> =
        kotlinx.coroutines.flow.combine(a, b, c, d, e) { v, w, x, y, z -> app.state2.Tuple5(v, w, x, y, z) }

    // toValueFlow = stateIn as an app.flowutil.ValueFlow, for the media-edit view models (Java).
    @JvmStatic
    fun <T> toValueFlow(flow: Flow<T>, scope: kotlinx.coroutines.CoroutineScope, initialValue: T): app.flowutil.ValueFlow<T> =
        app.flowutil.ValueFlow(stateIn(flow, scope, initialValue))

    // combineAll = combine of six flows into a Tuple6 of their latest values, in the order given
    // (the feature flags screen's environment, user, licence, loading flag, bottom sheets, config).
    @JvmStatic
    fun combineAll(a: Flow<*>, b: Flow<*>, c: Flow<*>, d: Flow<*>, e: Flow<*>, f: Flow<*>): Flow<app.state2.Tuple6> =
        kotlinx.coroutines.flow.combine(a, b, c, d, e, f) { values -> app.state2.Tuple6(values[0], values[1], values[2], values[3], values[4], values[5]) }

    // combine of ten flows into a Tuple10 of their latest values, in the order given (the onboarding
    // user-information form's fields, picker state, countries, loading flag, referral code and error).
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <A, B, C, D, E, F, G, H, I, J> combine(
        a: Flow<A>, b: Flow<B>, c: Flow<C>, d: Flow<D>, e: Flow<E>,
        f: Flow<F>, g: Flow<G>, h: Flow<H>, i: Flow<I>, j: Flow<J>
    ): Flow<app.state2.Tuple10<A, B, C, D, E, F, G, H, I, J>> =
        kotlinx.coroutines.flow.combine(a, b, c, d, e, f, g, h, i, j) { v ->
            app.state2.Tuple10(v[0] as A, v[1] as B, v[2] as C, v[3] as D, v[4] as E, v[5] as F, v[6] as G, v[7] as H, v[8] as I, v[9] as J)
        }
}
