/*
 * Converts Date to and from a string with a second-precision timestamp pattern that carries a zone
 * offset.
 */
package app.state2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateSerializer : KSerializer<Date> {
    /**
     * Declares the value as one string primitive, so formats see a string field, not an object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Date {
        // A new formatter per call keeps SimpleDateFormat state out of concurrent use; text that
        // does not match throws ParseException.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(decoder.decodeString())!!
    }

    override fun serialize(encoder: Encoder, value: Date) {
        // The offset written, like +02:00 or Z, comes from the default time zone, and milliseconds
        // are dropped.
        encoder.encodeString(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(value))
    }
}
