/*
 * Recognizes inline descriptors of the four unsigned integer types, which `encodeInline` sends to
 * a dedicated writer.
 */
package json.stream

import app.serial.SerialDescriptor
import app.serial.serializer

internal object UnsignedTypes {
    val unsignedTypes = setOf(
        UInt.serializer().descriptor,
        ULong.serializer().descriptor,
        UByte.serializer().descriptor,
        UShort.serializer().descriptor
    )

    internal fun SerialDescriptor.isUnsignedNumber(): Boolean = isInline && unsignedTypes.contains(this)
}
