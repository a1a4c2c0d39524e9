package app.coroutines

/**
 * Data class, so two instances holding the same io, computation and main handles compare equal.
 */
internal data class AppCoroutineDispatchers(
    val io: wi.d_2,
    val computation: wi.e_2,
    val main: pi.d_2,
)
