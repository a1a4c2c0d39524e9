package app.network

import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import remote.PathProperties
import remote.RemoteCall

/**
 * The names the repositories and use cases call [executeRequest] under. The mapper turns the
 * decoded body into the result (a mapper that gives a plain value has it wrapped in a
 * SuccessResult); the error callback gets the status code and error body text and gives the
 * ErrorResult to return, or null for the generic error.
 */
object NetworkCalls {
    fun <T> requestWithOptionalCallback(
        call: RemoteCall<T>,
        mapper: (T) -> Any?,
        onError: ((Int, String?) -> Any?)? = null,
        message: String,
        vararg args: Any,
    ): Result2<Any?> = call.executeRequest(resultOf(mapper), errorOf(onError), false, message, *args)

    fun <T> requestWithKtorCallback(
        call: RemoteCall<T>,
        mapper: (T) -> Any?,
        onError: ((Int, String?) -> Any?)? = null,
        message: String,
        vararg args: Any,
    ): Result2<Any?> = call.executeRequest(resultOf(mapper), errorOf(onError), false, message, *args)

    fun <T> bypassGuard(
        call: RemoteCall<T>,
        mapper: (T) -> Any?,
        onError: ((Int, String?) -> Any?)? = null,
        message: String,
        vararg args: Any,
    ): Result2<Any?> = call.executeRequest(resultOf(mapper), errorOf(onError), false, message, *args)

    fun <T> wrapWithErrorHandler(
        call: RemoteCall<T>,
        mapper: (T) -> Any?,
        onError: ((Int, String?) -> Any?)? = null,
        message: String,
        vararg args: Any,
    ): Result2<Any?> = call.executeRequest(resultOf(mapper), errorOf(onError), false, message, *args)

    fun <T> request2(
        call: RemoteCall<T>,
        mapper: (T) -> Any?,
        onError: ((Int, String?) -> Any?)? = null,
        message: String,
        vararg args: Any,
    ): Result2<Any?> = call.executeRequest(resultOf(mapper), errorOf(onError), false, message, *args)

    /** network.request: [sendRequest]. */
    suspend fun request(requestName: String, remoteCall: suspend () -> PathProperties): Result2<Any?> =
        sendRequest(requestName, remoteCall)

    internal fun <T> resultOf(mapper: (T) -> Any?): (T) -> Result2<Any?> = { body ->
        when (val mapped = mapper(body)) {
            is Result2<*> -> mapped
            else -> SuccessResult(mapped)
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun errorOf(onError: ((Int, String?) -> Any?)?): ((Int, String?) -> ErrorResult<Any?>?)? =
        onError?.let { callback -> { code, body -> callback(code, body) as? ErrorResult<Any?> } }
}

/** app.network.safeApiCall: [executeRequest]. */
fun <T> safeApiCall(
    call: RemoteCall<T>,
    mapper: (T) -> Any?,
    onError: ((Int, String?) -> Any?)? = null,
    message: String,
    vararg args: Any,
): Result2<Any?> = NetworkCalls.requestWithOptionalCallback(call, mapper, onError, message, *args)

/**
 * NetworkCalls.executeRequest, as the uploader calls it: [executeRequest] with the success mapper
 * and error callback of the other names. Every response is logged, so shouldLogSuccess changes
 * nothing.
 */
fun <T> NetworkCalls.executeRequest(
    ktorRequest: RemoteCall<T>,
    onSuccess: (T) -> Any?,
    onError: ((Int, String?) -> Any?)? = null,
    shouldLogSuccess: Boolean = false,
    progressMessage: String,
    vararg args: Any,
): Result2<Any?> = ktorRequest.executeRequest(resultOf(onSuccess), errorOf(onError), false, progressMessage, *args)
