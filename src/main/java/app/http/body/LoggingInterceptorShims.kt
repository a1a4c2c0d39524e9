package app.http.body

import okhttp3.logging.HttpLoggingInterceptor

// RequestBodyInterceptor(1) = HttpLoggingInterceptor() (okhttp3 logging-interceptor; the Int is the
// default-arguments mask, so the default logger). No level is set, so it stays at NONE.
fun RequestBodyInterceptor(@Suppress("UNUSED_PARAMETER") defaultsMask: Int): HttpLoggingInterceptor = HttpLoggingInterceptor()
