package com.android.volley.toolbox

// Obfuscated names of com.android.volley.toolbox (Volley): a_2 = ByteArrayPool,
// i_2 = PoolingByteArrayOutputStream.
typealias a_2 = ByteArrayPool

typealias i_2 = PoolingByteArrayOutputStream

// HttpResponse's getters under the fields BasicNetwork's obfuscated copy reads: a = statusCode,
// b = headers, c = contentLength, d = content.
val HttpResponse.a: Int get() = statusCode

val HttpResponse.b: List<com.android.volley.Header> get() = headers

val HttpResponse.c: Int get() = contentLength

val HttpResponse.d: java.io.InputStream? get() = content
