/*
 * Implements several callback, listener and provider interfaces in one class; most methods return
 * fixed values, and only a few carry real behavior. reportResult turns numeric install result
 * codes into named log lines, logging codes 6 to 8 as errors together with their exception.
 * getFlagValue reads one measurement value chosen by the constructor's variant. The companion's
 * searchSuffixList looks up a dotted name, given as an array of labels, in a sorted byte list of
 * newline-terminated entries and returns the matching entry.
 */
package app.upload.media

import android.hardware.camera2.CaptureResult
import android.util.Log
import app.cache.ProfileCacheFactory
import app.checks.Checks
import app.checks.checkProvided
import app.config.ProfileConfig
import app.core.ContextListener
import app.events.ProfileEventListener
import app.http.CacheState
import app.http.CompressionFormat
import app.http.Orientation
import app.http.ProfileFormat
import app.http.ProfileResultListener
import app.jobs.ProfileTask
import app.metadata.ProfileMetadataProvider
import app.snapshot.ProfileSnapshot
import app.stream.ProfileStreamListener
import app.tasks.ProfileCallback
import app.tasks.ProfileTaskResult
import app.worker.Shutdownable
import app.worker.UploadWorkerHolder
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.gms.internal.measurement.E
import com.google.android.gms.internal.measurement.a
import com.google.android.gms.internal.measurement.b
import com.google.android.gms.internal.measurement.c
import com.google.android.gms.internal.measurement.m
import com.google.android.gms.internal.measurement.n
import java.io.Serializable
import java.nio.charset.StandardCharsets

/**
 * variant is set once at construction and read only by getFlagValue; the class holds no other
 * state.
 */
class ProfileInstallerCallback(@JvmField val variant: Int) : ContextListener, ProfileResultListener, ProfileCallback, Shutdownable,
    ProfileStreamListener, ProfileMetadataProvider, ProfileTask, ProfileEventListener {

    /**
     * The config is ignored and variant becomes 16, which falls through to the String branch of
     * getFlagValue.
     */
    constructor(config: ProfileConfig) : this(16)

    companion object {
        /**
         * Binary search over the sorted, newline-separated suffix list [bs] for the labels
         * of [bs1] starting at index [i]. Returns the matching line or null.
         */
        @JvmStatic
        fun searchSuffixList(bs: ByteArray, bs1: Array<ByteArray>, i: Int): String? {
            // [j, length) is the byte range still searched; once it is empty, null is returned.
            var j = 0
            var length = bs.size
            while (j < length) {
                // mid may land inside an entry, so the loop below moves back to that entry's
                // start; if mid is already on a byte 10, the entry after it is used.
                var mid = (j + length) / 2
                // Back up to the newline that ends the previous entry.
                while (mid > -1 && bs[mid] != 10.toByte()) {
                    mid--
                }
                val indexFirstSuffixLine = mid + 1
                var n = 1
                while (bs[indexFirstSuffixLine + n] != 10.toByte()) {
                    n++
                }
                val lineEnd = indexFirstSuffixLine + n
                val suffixLength = lineEnd - indexFirstSuffixLine

                // Bytes are compared as unsigned values so the order matches the list's sorting,
                // and expectDot inserts a dot between labels.
                var compareValue = i
                var expectDot = false
                var labelByteIndex = 0
                var suffixByteIndex = 0
                var charDiff = 0
                while (true) {
                    val suffixCharValue: Int
                    if (expectDot) {
                        suffixCharValue = 0x2e
                        expectDot = false
                    } else {
                        suffixCharValue = bs1[compareValue][labelByteIndex].toInt() and 0xff
                    }
                    val lineCharValue = bs[indexFirstSuffixLine + suffixByteIndex].toInt() and 0xff
                    charDiff = suffixCharValue - lineCharValue
                    if (charDiff != 0) {
                        break
                    }
                    suffixByteIndex++
                    labelByteIndex++
                    if (suffixByteIndex == suffixLength) {
                        break
                    }
                    if (bs1[compareValue].size != labelByteIndex) {
                        continue
                    }
                    if (compareValue == bs1.size - 1) {
                        break
                    }
                    // Continue with the next label; the dot between labels is compared first.
                    compareValue++
                    expectDot = true
                    // Set to -1 so the increment after the dot comparison brings it to 0 for the
                    // new label's first byte.
                    labelByteIndex = -1
                }
                // A positive difference means the target sorts after this entry, so the search
                // resumes just past the entry's newline.
                if (charDiff >= 0) {
                    if (charDiff > 0) {
                        j = lineEnd + 1
                        continue
                    }
                    // All compared bytes matched, so the remaining lengths decide. Example: labels
                    // [b, c] against entry "b" leave 0 + 1 label bytes against 0 entry bytes, so
                    // the target is longer and the search moves past the entry; against "b.c" both
                    // sides have 0 left and the entry is returned.
                    val suffixBytesLeft = suffixLength - suffixByteIndex
                    var labelBytesLeft = bs1[compareValue].size - labelByteIndex
                    for (includedSuffixPart in (compareValue + 1) until bs1.size) {
                        labelBytesLeft += bs1[includedSuffixPart].size
                    }
                    if (labelBytesLeft >= suffixBytesLeft) {
                        if (labelBytesLeft <= suffixBytesLeft) {
                            return String(bs, indexFirstSuffixLine, suffixLength, StandardCharsets.UTF_8)
                        }
                        j = lineEnd + 1
                        continue
                    }
                }
                // Reached when the target sorts before the entry, either because of a smaller byte
                // or because the target ends while the entry continues.
                length = mid
            }
            return null
        }
    }

    override fun getProfileFormat(): ProfileFormat {
        return ProfileFormat.EMPTY
    }


    /**
     * Code 9 and any unknown code log an empty message. For codes 6, 7 and 8, e is cast to
     * Throwable, so it must be a Throwable or null there.
     */
    override fun reportResult(r: Int, e: Serializable?) {
        val message: String = when (r) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        when (r) {
            6,
            7,
            8 -> {
                Log.e("ProfileInstaller", message, e as Throwable?)
            }
            else -> {
                Log.d("ProfileInstaller", message)
            }
        }
    }

    override fun getOffset(): Float {
        return 0f
    }

    /**
     * A new cache object is created on each call and passed to Checks.checkProvided before it is
     * returned.
     */
    override fun get(): Any {
        val cache = ProfileCacheFactory.create()
        Checks.checkProvided(cache)
        return cache
    }

    override fun getCacheState(): CacheState {
        return CacheState.UNKNOWN
    }

    override fun getLength(): Long {
        return -1L
    }

    override fun getSnapshot(): ProfileSnapshot {
        throw IllegalStateException("not implemented")
    }

    override fun getCompressionFormat(): CompressionFormat {
        return CompressionFormat.UNKNOWN
    }


    override fun onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun acceptsScale(scale: Float): Boolean {
        return false
    }

    override fun isScaleValid(scale: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun getOrientation(): Orientation {
        return Orientation.UNKNOWN
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun getCaptureResult(): CaptureResult? {
        return null
    }

    override fun getCount(): Int {
        return 1
    }

    override fun getScale(): Float {
        return 1f
    }

    override fun createHolder(): Any {
        return UploadWorkerHolder(true)
    }

    /**
     * Ignores its input and returns an already completed task holding true.
     */
    override fun then(ignored: Void?): ProfileTaskResult {
        return Tasks.forResult(true)
    }

    // Reads the measurement flag selected by variant.
    override fun getFlagValue(): Any? {
        // Each branch first calls get() on one holder's b, then reads and casts a value from
        // another; a cast throws if the stored value has a different type. Variants 4 and 5 narrow
        // a Long to Int, keeping only the low 32 bits. Any variant outside 1 to 6, including the
        // 16 set by the config constructor, returns the nullable String.
        return when (variant) {
            1 -> {
                e4_2.b.get()
                g4_2.a.a() as Boolean
            }
            2 -> {
                i3_2.b.get()
                k3_2.a.a() as Boolean
            }
            3 -> {
                X2_2.b.get()
                Z2_2.b.a() as Long
            }
            4 -> {
                X2_2.b.get()
                (Z2_2.m.a() as Long).toInt()
            }
            5 -> {
                X2_2.b.get()
                (Z2_2.n.a() as Long).toInt()
            }
            6 -> {
                X2_2.b.get()
                Z2_2.c.a() as Boolean
            }
            else -> {
                X2_2.b.get()
                Z2_2.E.a() as String?
            }
        }
    }

}
