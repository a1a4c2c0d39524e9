@file:Suppress("unused")

package app.io

// Readable renames of okio (Okio's JVM sinks and sources over streams and sockets) used by the first commit.

import okio.AsyncTimeout
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.Timeout
import okio.buffer
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import java.util.logging.Logger

typealias IoSink = Sink
typealias IoSource = Source
typealias IoTimeout = Timeout

/** okio's JVM logger ("okio.Okio"). */
object IoPlatform {
    @JvmField val logger: Logger = Logger.getLogger("okio.Okio")
}

/** okio SocketAsyncTimeout: a timed-out socket is closed, which unblocks its pending read or write. */
class SocketTimeout(private val socket: Socket) : AsyncTimeout() {
    override fun newTimeoutException(cause: IOException?): IOException {
        val exception = SocketTimeoutException("timeout")
        if (cause != null) exception.initCause(cause)
        return exception
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            IoPlatform.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            if (e.cause != null && e.message?.contains("getsockname failed") == true) {
                IoPlatform.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }
}

/** okio OutputStreamSink: writes the buffer's bytes to out, checking timeout before each chunk. */
class OutputStreamSink(private val out: OutputStream, private val timeout: Timeout) : Sink {
    override fun write(source: Buffer, byteCount: Long) {
        require(byteCount >= 0 && byteCount <= source.size) { "byteCount: $byteCount" }
        var remaining = byteCount
        val chunk = ByteArray(8192)
        while (remaining > 0) {
            timeout.throwIfReached()
            val toCopy = minOf(remaining, chunk.size.toLong()).toInt()
            val read = source.read(chunk, 0, toCopy)
            out.write(chunk, 0, read)
            remaining -= read
        }
    }

    override fun flush() = out.flush()

    override fun close() = out.close()

    override fun timeout(): Timeout = timeout

    override fun toString() = "sink($out)"
}

/** AsyncTimeout.sink(sink): the sink whose writes are watched by timeout. */
class TimeoutSink(timeout: AsyncTimeout, sink: Sink) : Sink by timeout.sink(sink)

/**
 * okio InputStreamSource (stream and timeout) or AsyncTimeout.source(source) (timeout and source): reads
 * are watched by the given timeout.
 */
class StreamSource private constructor(private val delegate: Source) : Source by delegate {
    constructor(input: InputStream, timeout: Timeout) : this(InputStreamSource(input, timeout))
    constructor(timeout: AsyncTimeout, source: Source) : this(timeout.source(source))

    private class InputStreamSource(private val input: InputStream, private val timeout: Timeout) : Source {
        override fun read(sink: Buffer, byteCount: Long): Long {
            if (byteCount == 0L) return 0
            require(byteCount >= 0) { "byteCount < 0: $byteCount" }
            try {
                timeout.throwIfReached()
                val bytes = ByteArray(minOf(byteCount, 8192L).toInt())
                val read = input.read(bytes)
                if (read == -1) return -1
                sink.write(bytes, 0, read)
                return read.toLong()
            } catch (e: AssertionError) {
                if (e.cause != null && e.message?.contains("getsockname failed") == true) throw java.io.IOException(e)
                throw e
            }
        }

        override fun close() = input.close()

        override fun timeout(): Timeout = timeout

        override fun toString() = "source($input)"
    }
}

/** okio RealBufferedSink (BufferedSink is sealed: `BufferedSinkImpl(sink)` = sink.buffer()). */
typealias BufferedSinkImpl = BufferedSink

fun BufferedSinkImpl(sink: Sink): BufferedSink = sink.buffer()

/** okio RealBufferedSource (BufferedSource is sealed: `BufferedSourceImpl(source)` = source.buffer()). */
typealias BufferedSourceImpl = BufferedSource

fun BufferedSourceImpl(source: Source): BufferedSource = source.buffer()

/** okio Buffer under the name app.ui.helpers.AppHelpers uses: writeText = writeUtf8(string, begin, end), writeBytes = write(bytes, 0, size). */
typealias DataBuffer = Buffer

fun Buffer.writeText(beginIndex: Int, endIndex: Int, string: String): Buffer = writeUtf8(string, beginIndex, endIndex)

fun Buffer.writeBytes(byteCount: Int, source: ByteArray): Buffer = write(source, 0, byteCount)
