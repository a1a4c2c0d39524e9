package apicalls

import app.network.NetworkCalls
import app.state2.Result2
import remote.RemoteCall

// apicalls.withCallback = app.network.executeRequest.
fun <T> withCallback(
    call: RemoteCall<T>,
    mapper: (T) -> Any?,
    onError: ((Int, String?) -> Any?)? = null,
    context: String,
    vararg args: Any,
): Result2<Any?> = NetworkCalls.requestWithOptionalCallback(call, mapper, onError, context, *args)
