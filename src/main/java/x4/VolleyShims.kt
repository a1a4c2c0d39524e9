@file:Suppress("ClassName")

package x4

import com.android.volley.Header

// x4 = com.android.volley (Volley): n_2 = Request, b_2 = Cache.Entry, i_2 = NetworkResponse,
// f_2 = Header, y_2 = VolleyLog. i_2(statusCode, data, notModified, headers) is the
// NetworkResponse constructor without the network time (0).
typealias n_2 = com.android.volley.Request<*>

typealias b_2 = com.android.volley.Cache.Entry

typealias i_2 = com.android.volley.NetworkResponse

typealias f_2 = Header

typealias y_2 = com.android.volley.VolleyLog

@Suppress("UNCHECKED_CAST")
fun i_2(statusCode: Int, data: ByteArray?, notModified: Boolean, headers: List<*>): com.android.volley.NetworkResponse =
    com.android.volley.NetworkResponse(statusCode, data, notModified, 0L, headers as List<Header>)
