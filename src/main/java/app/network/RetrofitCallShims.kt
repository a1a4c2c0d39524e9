package app.network

import okhttp3.HttpUrl
import okhttp3.ResponseBody
import retrofit2.Response

// Retrofit/OkHttp members under the names NetworkCalls reads: Response.raw/body/errorBody as
// properties, ResponseBody.text() = string(), okhttp3.Response.isSuccessful(), HttpUrl.value = the URL text.
val Response<*>.raw: okhttp3.Response get() = raw()

val <T> Response<T>.body: T? get() = body()

val Response<*>.errorBody: ResponseBody? get() = errorBody()

fun ResponseBody.text(): String = string()

fun okhttp3.Response.isSuccessful(): Boolean = isSuccessful

val HttpUrl.value: String get() = toString()
