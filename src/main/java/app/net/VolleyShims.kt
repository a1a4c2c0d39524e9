// Obfuscated Volley names (com.android.volley:volley 1.2.1) under app.net, as
// app.util3.DataHolder.performRequest (BasicNetwork) reads them.
package app.net

import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyLog

typealias NetRequest = com.android.volley.Request<*>

typealias NetResponse = com.android.volley.NetworkResponse

typealias NetFailure = com.android.volley.VolleyError

typealias AuthFailure = com.android.volley.AuthFailureError

typealias ClientFailure = com.android.volley.ClientError

typealias NetworkFailure = com.android.volley.NetworkError

typealias NoConnectionFailure = com.android.volley.NoConnectionError

typealias ServerFailure = com.android.volley.ServerError

typealias TimeoutFailure = com.android.volley.TimeoutError

typealias BackoffRetryPolicy = DefaultRetryPolicy

/** VolleyLog: enabled = DEBUG, debug = d, error = e */
object NetLog {
    @JvmStatic val enabled: Boolean get() = VolleyLog.DEBUG

    @JvmStatic fun debug(format: String, vararg args: Any?) = VolleyLog.d(format, *args)

    @JvmStatic fun error(format: String, vararg args: Any?) = VolleyLog.e(format, *args)
}

// DefaultRetryPolicy's private counters (mCurrentRetryCount, mCurrentTimeoutMs, mMaxNumRetries,
// mBackoffMultiplier), which DataHolder's retry step updates itself.
private fun policyField(name: String) =
    DefaultRetryPolicy::class.java.getDeclaredField(name).apply { isAccessible = true }

var DefaultRetryPolicy.currentTimeoutMs: Int
    get() = policyField("mCurrentTimeoutMs").getInt(this)
    set(value) = policyField("mCurrentTimeoutMs").setInt(this, value)

val DefaultRetryPolicy.maxNumRetries: Int get() = policyField("mMaxNumRetries").getInt(this)

/** Counts one more attempt on the policy (mCurrentRetryCount++), returning the new count. */
fun DefaultRetryPolicy.incrementRetryCount(): Int {
    val count = currentRetryCount + 1
    policyField("mCurrentRetryCount").setInt(this, count)
    return count
}
