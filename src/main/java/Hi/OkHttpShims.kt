package Hi

// Hi = okhttp3: C_2 = OkHttpClient, D_2 = Protocol, E_2 = Request, H_2 = RequestBody,
// J_2 = Response, w_2 = Interceptor, y_2 = MediaType.
typealias C_2 = okhttp3.OkHttpClient

typealias D_2 = okhttp3.Protocol

typealias E_2 = okhttp3.Request

typealias H_2 = okhttp3.RequestBody

typealias J_2 = okhttp3.Response

typealias w_2 = okhttp3.Interceptor

typealias y_2 = okhttp3.MediaType

// B_2 = OkHttpClient.Builder (c = interceptors(), g = authenticator, a = protocols(list),
// s/t/u = connect/read/write timeouts in milliseconds); x_2.a = MediaType.get.
typealias B_2 = okhttp3.OkHttpClient.Builder

val okhttp3.OkHttpClient.Builder.c: MutableList<okhttp3.Interceptor> get() = interceptors()

var okhttp3.OkHttpClient.Builder.g: okhttp3.Authenticator
    get() = build().authenticator
    set(value) { authenticator(value) }

fun okhttp3.OkHttpClient.Builder.a(protocols: List<okhttp3.Protocol>): okhttp3.OkHttpClient.Builder = protocols(protocols)

var okhttp3.OkHttpClient.Builder.s: Int
    get() = build().connectTimeoutMillis
    set(value) { connectTimeout(value.toLong(), java.util.concurrent.TimeUnit.MILLISECONDS) }

var okhttp3.OkHttpClient.Builder.t: Int
    get() = build().readTimeoutMillis
    set(value) { readTimeout(value.toLong(), java.util.concurrent.TimeUnit.MILLISECONDS) }

var okhttp3.OkHttpClient.Builder.u: Int
    get() = build().writeTimeoutMillis
    set(value) { writeTimeout(value.toLong(), java.util.concurrent.TimeUnit.MILLISECONDS) }

object x_2 {
    @JvmStatic
    fun a(mediaType: String): okhttp3.MediaType = with(okhttp3.MediaType.Companion) { mediaType.toMediaType() }
}

// z = MultipartBody.Part.
typealias z = okhttp3.MultipartBody.Part
