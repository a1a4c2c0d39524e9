package app.http.headers

// okhttp3.Headers as app.http.PathBuilder (Headers.Builder) builds it.

typealias HeaderSet = okhttp3.Headers
