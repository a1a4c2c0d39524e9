package app.httpcall

import java.util.concurrent.Executor

// Retrofit names DataHolder reads: its kinds 12/13 are the callback that
// DefaultCallAdapterFactory.ExecutorCallbackCall passes to its delegate (posting to the call's
// callbackExecutor), kind 16 the kotlinx-serialization response body converter.
typealias HttpCall = retrofit2.Call<Any?>

typealias HttpCallback = retrofit2.Callback<Any?>

typealias HttpResult = retrofit2.Response<Any?>

typealias BodyConverter = retrofit2.Converter<okhttp3.ResponseBody, Any?>

/**
 * A call whose callbacks run on [callbackExecutor] (retrofit's ExecutorCallbackCall is
 * package-private, so the app's call names this interface).
 */
interface ExecutorCall : retrofit2.Call<Any?> {
    val callbackExecutor: Executor
}
