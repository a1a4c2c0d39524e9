package app.store

// okhttp's RealResponseBody (content type, length, source) under the name app.ui.helpers.AppHelpers uses.

typealias AlbumStore = okhttp3.internal.http.RealResponseBody
