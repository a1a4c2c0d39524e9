/*
 * Reads and writes CreditsApiModel as two optional elements: propertyCredit, a nullable Int at
 * index 0, and nextCreditDate, a nullable Date at index 1 handled by DateSerializer. Both start as
 * null when decoding, so a missing element yields null. Encoding skips null values unless the
 * format asks for defaults. Index order must match across the descriptor, childSerializers,
 * deserialize and serialize.
 */
package app.network.models

import app.state2.DateSerializer
import java.util.Date
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object CreditsApiModelSerializer : GeneratedSerializer<CreditsApiModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.CreditsApiModel", this, 2).apply {
            addElement("propertyCredit", isOptional = true)
            addElement("nextCreditDate", isOptional = true)
        }

    /**
     * Order matches the descriptor: the Int serializer for index 0, then DateSerializer for index
     * 1, both wrapped to allow null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer().nullable,
            DateSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): CreditsApiModel {
        val composite = decoder.beginStructure(descriptor)
        var propertyCredit = null as Int?
        var nextCreditDate = null as Date?
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> propertyCredit = composite.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), propertyCredit)
                // The date's wire form is whatever DateSerializer reads; this loop only assigns
                // its result.
                1 -> nextCreditDate = composite.decodeNullableSerializableElement(descriptor, 1, DateSerializer, nextCreditDate)
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return CreditsApiModel(propertyCredit, nextCreditDate)
    }

    override fun serialize(encoder: Encoder, value: CreditsApiModel) {
        val composite = encoder.beginStructure(descriptor)
        // Example: propertyCredit 3 with nextCreditDate null writes only propertyCredit under
        // default settings. With defaults encoded, the null date is also written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.propertyCredit != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.propertyCredit)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.nextCreditDate != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, DateSerializer, value.nextCreditDate)
        }
        composite.endStructure(descriptor)
    }
}
