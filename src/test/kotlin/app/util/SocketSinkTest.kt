package app.util

import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.ServerSocket
import java.net.Socket

/** A socket's sink (AbstractStreamDecoder.socketSink) sends a buffer's bytes whole and in order. */
class SocketSinkTest {

    @Test
    fun aBufferSpanningSegmentsArrivesWhole() {
        val bytes = ByteArray(10_000) { it.toByte() }
        // After the skip the buffer's first segment holds fewer bytes than one write chunk.
        val buffer = Buffer().write(bytes).apply { skip(100) }
        ServerSocket(0).use { server ->
            Socket("127.0.0.1", server.localPort).use { socket ->
                server.accept().use { peer ->
                    val sink = AbstractStreamDecoder.socketSink(socket)
                    sink.write(buffer, 9_900)
                    sink.flush()
                    assertArrayEquals(bytes.copyOfRange(100, 10_000), peer.getInputStream().readNBytes(9_900))
                    assertEquals(0, buffer.size)
                }
            }
        }
    }
}
