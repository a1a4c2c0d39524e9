package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/** The flow's first value, null when it ends without one (the billing use cases' one-shot reads). */
suspend fun <T> Flow<T>.await(): T? = firstOrNull()
