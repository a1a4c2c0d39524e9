package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Data class, so two instances holding the same io, computation and main handles compare equal.
 */
data class CoroutineDispatchers(
    @JvmField val io: CoroutineDispatcher,
    @JvmField val computation: CoroutineDispatcher,
    @JvmField val main: MainCoroutineDispatcher,
)
