/*
 * Gives NetworkCalls' two request helpers names in the network package; both hand their arguments
 * on unchanged and return NetworkCalls' Result2.
 */
package network

import app.network.NetworkCalls
import app.state2.Result2
import remote.PathProperties
import remote.RemoteCall

// network.safeApiCall = app.network.executeRequest; network.request = app.network.sendRequest.
fun <T> safeApiCall(
    call: RemoteCall<T>,
    mapper: (T) -> Any?,
    onError: ((Int, String?) -> Any?)? = null,
    message: String,
    vararg args: Any,
): Result2<Any?> = NetworkCalls.requestWithOptionalCallback(call, mapper, onError, message, *args)

/**
 * requestName and the suspending block go to NetworkCalls.request exactly as given.
 */
suspend fun request(requestName: String, remoteCall: suspend () -> PathProperties): Result2<Any?> =
    NetworkCalls.request(requestName, remoteCall)
