/*
 * Formats a byte as two lowercase hex digits using a fixed locale.
 */
package text.hex

import java.util.Locale

object ByteToHex : (Byte) -> String {
    /**
     * Negative bytes print unsigned, e.g. -1 gives ff.
     */
    override fun invoke(p1: Byte): String = String.format(Locale.US, "%02x", p1)
}
