package flowtools

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** Flow combination as the app host (app/compose/ScreenLambda) uses it for the account flows. */
object FlowCombiner {
    /** The latest values of the three flows together, once each has emitted. */
    @JvmStatic
    fun combine(first: Flow<*>, second: Flow<*>, third: Flow<*>): Flow<Triple<Any?, Any?, Any?>> =
        combine(first, second, third) { a, b, c -> Triple(a, b, c) }
}
