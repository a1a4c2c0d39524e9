/*
 * Wraps a byte count that compares, equals and hashes by that count alone, and prints as a size
 * with 1024-based units.
 */
package app.state2

class ByteSize(
    val bytes: Long
) : Comparable<ByteSize> {
    fun formatSize(): String {
        val value = this.bytes
        // Counts below 1024, including zero and negatives, print as whole bytes, so index 0 of the
        // unit letters is never reached.
        if (value < 1024) {
            return value.toString() + " B"
        }
        // Each unit step is 10 bits (1024), taken from the highest set bit
        val unit = (63 - java.lang.Long.numberOfLeadingZeros(value)) / 10
        // For 1536 the highest set bit is 10, so unit is 1 and 1536/1024 prints as "1.5 KB"; the
        // decimal separator follows the default locale.
        return String.format("%.1f %sB", *arrayOf<Any>(value.toDouble() / (1L shl (unit * 10)), " KMGTPE".get(unit)))
    }

    override operator fun compareTo(other: ByteSize): Int {
        val value = this.bytes
        val otherBytes = other.bytes
        return if (value < otherBytes) -1 else if (value == otherBytes) 0 else 1
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ByteSize && this.bytes == other.bytes
    }

    override fun hashCode(): Int {
        return java.lang.Long.valueOf(this.bytes).hashCode()
    }

    override fun toString(): String {
        return formatSize()
    }
}
