/*
 * Helpers for joining byte arrays, naming types, bounded retries, executor scheduling, JSON
 * conversion and enqueueing the background upload worker. Failures in copying, retrying,
 * scheduling and worker setup are logged through InternalLogger, not thrown. joinBytes builds its
 * output through copyBytes, and toJsonValue recurses through collections, maps and org.json
 * values.
 */
package app.scheduling2

import android.content.Context
import app.core.WorkRequestBuilder
import app.json.JsonList
import app.json.JsonMap
import app.json.JsonNullValue
import app.json.JsonScalar
import app.json.JsonValue
import app.tracking.UnnamedTarget
import app.work.WorkConstraints
import app.workimpl.WorkQueues
import app.workutil.NetworkRequirement
import com.datadog.android.core.internal.data.upload.UploadWorker
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import upload.EventCategory

// Marker value that is converted to a JSON null.
internal val LOCK = Any()

/**
 * Copies the first length bytes of src into dest starting at destIndex; if either bounds check
 * fails, nothing is copied and a level 4 message is logged.
 */
fun copyBytes(src: ByteArray, dest: ByteArray, destIndex: Int, length: Int) {
    if (destIndex + length > dest.size) {
        InternalLogger.instance.log(
            4,
            EventCategory.MAINTAINER,
            "Cannot copy ByteArray, dest doesn't have enough space",
            null
        )
    } else if (length > src.size) {
        InternalLogger.instance.log(
            4,
            EventCategory.MAINTAINER,
            "Cannot copy ByteArray, src doesn't have enough data",
            null
        )
    } else {
        System.arraycopy(src, 0, dest, destIndex, length)
    }
}

fun Collection<ByteArray>.joinBytes(
    separator: ByteArray,
    prefix: ByteArray,
    suffix: ByteArray
): ByteArray {
    // Total size is prefix, plus every element, plus one separator between each pair, plus suffix;
    // three 2-byte parts with a 1-byte separator and empty ends give 6 + 2 = 8 bytes.
    val msgLength = this.fold(0) { acc, next -> acc + next.size }
    // An empty collection gets no separators, so the result is just prefix followed by suffix.
    val separatorLength = if (this.isNotEmpty()) separator.size * (this.size - 1) else 0
    val result = ByteArray(prefix.size + msgLength + separatorLength + suffix.size)
    var index = 0
    copyBytes(prefix, result, index, prefix.size)
    index += prefix.size

    forEachIndexed { i, e ->
        copyBytes(e, result, index, e.size)
        index += e.size
        if (i != size - 1) {
            copyBytes(separator, result, index, separator.size)
            index += separator.size
        }
    }
    copyBytes(suffix, result, index, suffix.size)

    return result
}

/**
 * Uses the canonical class name, falling back to the simple name when canonicalName is null, as
 * for anonymous classes.
 */
internal fun Any.describeType(): String {
    return when (this) {
        is UnnamedTarget -> "Unknown"
        is String -> this
        else -> this.javaClass.canonicalName ?: this.javaClass.simpleName
    }
}

// Busy-waits between attempts; the first attempt runs immediately.
internal fun retryUntilTrue(intervalNs: Long, block: () -> Boolean) {
    // Starting one interval in the past lets the first check pass at once; block runs at most
    // three times and stops as soon as it returns true.
    var previousIterationNs = System.nanoTime() - intervalNs
    var iteration: Int = 1
    var result = false
    while (iteration <= 3 && !result) {
        if (System.nanoTime() - previousIterationNs >= intervalNs) {
            try {
                result = block()
            } catch (e: Exception) {
                InternalLogger.instance.logToTargets(
                    5,
                    listOf(EventCategory.MAINTAINER, EventCategory.TELEMETRY),
                    "Internal operation failed",
                    e
                )
                // An exception ends retrying at once, with no further attempts.
                return
            }
            previousIterationNs = System.nanoTime()
            iteration++
        }
    }
}

internal fun ScheduledExecutorService.scheduleTask(
    taskName: String,
    delay: Long,
    unit: TimeUnit,
    runnable: Runnable
) {
    // A rejected task is logged rather than thrown, so the caller gets no signal that it will not
    // run.
    try {
        schedule(runnable, delay, unit)
    } catch (e: RejectedExecutionException) {
        InternalLogger.instance.logToTargets(
            5,
            listOf(EventCategory.MAINTAINER, EventCategory.TELEMETRY),
            String.format(Locale.US, "Unable to schedule %s task on the executor", taskName),
            e
        )
    }
}

fun Any?.toJsonValue(): JsonValue = when (this) {
    // null, the LOCK marker and the existing null instance all become JsonNullValue.INSTANCE.
    null,
    LOCK,
    JsonNullValue.INSTANCE -> JsonNullValue.INSTANCE

    is Boolean -> JsonScalar(this)
    is Int -> JsonScalar(this as Number)
    is Long -> JsonScalar(this as Number)
    is Float -> JsonScalar(this as Number)
    is Double -> JsonScalar(this as Number)
    is String -> JsonScalar(this)
    is Date -> JsonScalar(time)
    is JsonList -> this
    is Iterable<*> -> {
        val array = JsonList()
        forEach {
            array.add(it.toJsonValue())
        }
        array
    }

    is Map<*, *> -> {
        // Keys become strings through toString, so a key of 1 becomes "1" and a null key becomes
        // "null".
        val obj = JsonMap()
        entries.forEach {
            obj.add(it.key.toString(), it.value.toJsonValue())
        }
        obj
    }

    is JsonMap -> this
    is JsonScalar -> this
    is JSONObject -> {
        val obj = JsonMap()
        keys().forEach { key ->
            obj.add(key, get(key).toJsonValue())
        }
        obj
    }

    is JSONArray -> {
        val array = JsonList()
        repeat(length()) {
            array.add(get(it).toJsonValue())
        }
        array
    }

    else -> JsonScalar(toString())
}

/**
 * Enqueues the upload worker as unique work under a fixed name, with a network requirement, a
 * fixed tag and a 5000 ms initial delay.
 */
internal fun Context.scheduleUploadWorker() {
    try {
        val workManager = WorkQueues.getInstance(this)
        val uploadWorkerConstraints = WorkConstraints(
            NetworkRequirement(null),
            2,
            false,
            false,
            false,
            false,
            -1L,
            -1L,
            LinkedHashSet<Any>().toSet()
        )
        val uploadWorkerRequestBuilder = WorkRequestBuilder(UploadWorker::class.java)
        uploadWorkerRequestBuilder.spec.constraints = uploadWorkerConstraints
        uploadWorkerRequestBuilder.tags.add("DatadogBackgroundUpload")
        val unit = TimeUnit.MILLISECONDS
        uploadWorkerRequestBuilder.spec.initialDelay = unit.toMillis(5000L)
        // Rejects a delay that would overflow when added to the current time; with 5000 ms this
        // fails only near Long.MAX_VALUE, and the exception is logged by the catch below.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= uploadWorkerRequestBuilder.spec.initialDelay) {
            throw IllegalArgumentException("The given initial delay is too large and will cause an overflow!")
        }
        workManager.enqueueUnique(
            "DatadogUploadWorker",
            uploadWorkerRequestBuilder.build()
        )
        InternalLogger.instance.log(3, EventCategory.MAINTAINER, "UploadWorker was scheduled.", null)
    } catch (e: Exception) {
        InternalLogger.instance.logToTargets(
            5,
            listOf(EventCategory.MAINTAINER, EventCategory.TELEMETRY),
            "Error while trying to setup the UploadWorker",
            e
        )
    }
}
