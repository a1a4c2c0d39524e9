package app.builders

// Readable rename of okhttp3.Headers.Builder (kind 1: the lenient form CacheInterceptor.combine uses).

import okhttp3.Headers

class HeaderAccumulator(private val kind: Int) {
    private val builder = Headers.Builder()

    /** addLenient: no name or value checks. */
    fun add(name: String, value: String): HeaderAccumulator {
        okhttp3.internal.addHeaderLenient(builder, name, value)
        return this
    }

    fun build(): Headers = builder.build()
}
