package app.paths.internal

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path
import okio.Path.Companion.toPath

// okio's internal _Path helpers as app/util2/ImageHelper calls them: root = the "/" separator bytes,
// toPath(buffer, normalize) = the buffer's text as a Path.
object PathPrefixes {
    @JvmField
    val root: ByteString = "/".encodeUtf8()

    @JvmStatic
    fun toPath(buffer: Buffer, normalize: Boolean): Path = buffer.readUtf8().toPath(normalize)
}
