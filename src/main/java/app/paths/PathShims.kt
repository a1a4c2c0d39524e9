package app.paths

import okio.Buffer
import okio.Path

// okio's Path and Buffer under the names app/util2/ImageHelper gives them: HttpUrl = okio.Path
// (separator = Path.DIRECTORY_SEPARATOR), PathBuilder = okio.Buffer (append = writeUtf8),
// UrlPath = okio.ByteString.
typealias HttpUrl = Path

typealias PathBuilder = Buffer

typealias UrlPath = okio.ByteString

val Path.Companion.separator: String get() = Path.DIRECTORY_SEPARATOR

fun Buffer.append(text: String): Buffer = writeUtf8(text)
