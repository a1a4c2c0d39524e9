/*
 * Wraps remote calls in request and response logging and turns their outcome into Result2 values.
 * sendRequest maps a response to SuccessResult or to an error holding a CyvinorErrorApiModel.
 * executeRequest can also time the call, hands success to onResult, and picks an error by checking
 * code 999, then onError, then a generic fallback.
 */
package app.network

import errors.ApiErrorSubtype
import media.ingest.errors.ZenraNexError
import logging.AppLogger
import remote.PathProperties
import remote.RemoteCall
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import java.util.UUID
import kotlin.time.TimeSource

suspend fun sendRequest(
    requestName: String,
    remoteCall: suspend () -> PathProperties,
): Result2<Any?> {
    // The same uuid appears in the request and response log lines so the two can be matched.
    val uuid = UUID.randomUUID().toString()
    AppLogger.tree.log("NETWORK $requestName request uuid:$uuid")
    val result = remoteCall()
    AppLogger.tree.log("NETWORK $requestName response response:${result.raw.code} uuid:$uuid")
    return if (result.raw.isSuccessful()) {
        result.body?.let {
            SuccessResult(it)
        } ?: if (Unit.toString() == "kotlin.Unit") {
            SuccessResult(Unit)
        } else {
            ErrorResult(CyvinorErrorApiModel(code = result.raw.code, errorBody = result.errorBody?.text()))
        }
    } else {
        ErrorResult(CyvinorErrorApiModel(code = result.raw.code, errorBody = result.errorBody?.text()))
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> RemoteCall<T>.executeRequest(
    onResult: (T) -> Result2<Any?>,
    onError: ((Int, String?) -> ErrorResult<Any?>?)? = null,
    withTimeMeasure: Boolean = false,
    logMessage: String,
    vararg args: Any,
): Result2<Any?> {
    val endPoint = request().url.value
    val requestUuid = UUID.randomUUID().toString()
    AppLogger.tree.log("NETWORK ${logMessage} request:$endPoint uuid:${requestUuid}", *args)
    // A time mark exists only when withTimeMeasure is set; a null mark selects the log arguments
    // without callDuration.
    val callStartValueTimeMark = if (withTimeMeasure) {
        TimeSource.Monotonic.markNow()
    } else {
        null
    }
    val remoteResult = execute()
    // Example: args ("id" to 3), code 200 and 42 ms give ("id" to 3, "callResponseCode" to 200,
    // "callDuration" to 42L).
    val finalArgs = if (callStartValueTimeMark != null) {
        val duration = callStartValueTimeMark.elapsedNow().inWholeMilliseconds
        arrayOf(
            *args,
            "callResponseCode" to remoteResult.raw.code,
            "callDuration" to duration,
        )
    } else {
        arrayOf(
            *args,
            "callResponseCode" to remoteResult.raw.code,
        )
    }
    AppLogger.tree.log(
        "NETWORK ${logMessage} response:${request().url.value} response:${remoteResult.raw.code} uuid:${requestUuid}",
        *finalArgs,
    )
    if (remoteResult.raw.isSuccessful()) {
        remoteResult.body?.let {
            return onResult(it)
        }
    }
    // A successful call without a body is reported as Unit
    if (remoteResult.raw.isSuccessful() && Unit.toString() == "kotlin.Unit") {
        // The cast is unchecked, so onResult receives Unit in place of a T body.
        return onResult(Unit as T)
    }
    // Code 999 is checked before onError, so onError never sees it.
    if (remoteResult.raw.code == 999) {
        return ErrorResult(ApiErrorSubtype())
    }

    // If onError is absent or returns null, the generic ZenraNexError below is returned.
    onError?.let {
        val errorCode = remoteResult.raw.code
        val errorMsg = remoteResult.errorBody?.text()
        val errorResult = it(errorCode, errorMsg)
        if (errorResult != null) {
            return errorResult
        }
    }

    // Reached for every failed code other than 999 that onError did not map.
    return ErrorResult(ZenraNexError(5, false, false))
}
