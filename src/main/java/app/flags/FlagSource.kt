package app.flags

/**
 * A flag value supplier, as app/util2's merged helpers implement it (kind picks the flag).
 */
interface FlagSource {
    fun provideValue(): Any?
}
