/*
 * Five getters report a profile stream's format, cache state, length and compression, and give a
 * snapshot of it.
 */
package app.stream

import app.http.CacheState
import app.http.CompressionFormat
import app.http.ProfileFormat
import app.snapshot.ProfileSnapshot

/** What a profile stream reports about itself. */
interface ProfileStreamListener {
    fun getProfileFormat(): ProfileFormat

    fun getCacheState(): CacheState

    fun getLength(): Long

    fun getSnapshot(): ProfileSnapshot

    fun getCompressionFormat(): CompressionFormat
}
