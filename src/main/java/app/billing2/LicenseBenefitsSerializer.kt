/*
 * Hand-written kotlinx serializer for LicenseBenefits that maps the six fields to element indices
 * 0 to 5. The descriptor fixes those indices, and childSerializers, deserialize and serialize all
 * rely on the same order. Decoding accepts the elements in whatever order the format yields them
 * and rejects unknown or missing ones. Encoding always writes all six.
 */
package app.billing2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object LicenseBenefitsSerializer : GeneratedSerializer<LicenseBenefits> {
    /**
     * The serial name differs from the Kotlin class name; formats that record it, and
     * MissingFieldException messages, use this string.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.cyvinor.realtors.core.persistence.dao.entities.billing.LicenseBenefitsEntityModel"
    ) {
        // Declaration order sets the element index: type 0, count 1, bonus 2, maxCount 3,
        // periodUnit 4, periodValue 5.
        element("type", String.serializer().descriptor, isOptional = false)
        element("count", Int.serializer().descriptor, isOptional = false)
        element("bonus", Int.serializer().descriptor, isOptional = false)
        element("maxCount", Int.serializer().descriptor, isOptional = false)
        element("periodUnit", String.serializer().descriptor, isOptional = false)
        element("periodValue", Int.serializer().descriptor, isOptional = false)
    }

    /**
     * Must list serializers in the same index order as the descriptor elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            String.serializer(),
            Int.serializer()
        )
    }

    /**
     * Loops over the element indices the decoder reports until DECODE_DONE, storing each value and
     * setting its bit in bits. If an element appears twice, the later value overwrites the earlier
     * one.
     */
    override fun deserialize(decoder: Decoder): LicenseBenefits {
        var type: String? = null
        var count: Int = 0
        var bonus: Int = 0
        var maxCount: Int = 0
        var periodUnit: String? = null
        var periodValue: Int = 0
        // Bit i is set once element i has been read; 63 (binary 111111) means all six were seen.
        var bits: Long = 0
        decoder.beginStructure(descriptor).also { input ->
            loop@ while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> {
                        when (index) {
                            0 -> {
                                type = input.decodeStringElement(descriptor, 0)
                                bits = bits or 1
                            }
                            1 -> {
                                count = input.decodeIntElement(descriptor, 1)
                                bits = bits or 2
                            }
                            2 -> {
                                bonus = input.decodeIntElement(descriptor, 2)
                                bits = bits or 4
                            }
                            3 -> {
                                maxCount = input.decodeIntElement(descriptor, 3)
                                bits = bits or 8
                            }
                            4 -> {
                                periodUnit = input.decodeStringElement(descriptor, 4)
                                bits = bits or 16
                            }
                            5 -> {
                                periodValue = input.decodeIntElement(descriptor, 5)
                                bits = bits or 32
                            }
                            else -> throw UnknownFieldException(index)
                        }
                    }
                }
            }
        }.endStructure(descriptor)
        // All six fields are required
        if ((bits and 63L) != 63L) {
            // Example: if bits is 59 (binary 111011), only bit 2 is clear, so the list is
            // ["bonus"].
            val missingFields = (0 until 6)
                .filter { ((bits shr it) and 1L) == 0L }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missingFields, descriptor.serialName)
        }
        // The bits check above guarantees that type and periodUnit were assigned, so the !!
        // operators cannot meet null here.
        return LicenseBenefits(
            type!!,
            count,
            bonus,
            maxCount,
            periodUnit!!,
            periodValue
        )
    }

    /**
     * Writes every field in index order, with no omission of defaults.
     */
    override fun serialize(encoder: Encoder, value: LicenseBenefits) {
        val out = encoder.beginStructure(descriptor)
        out.apply {
            encodeStringElement(descriptor, 0, value.type)
            encodeIntElement(descriptor, 1, value.count)
            encodeIntElement(descriptor, 2, value.bonus)
            encodeIntElement(descriptor, 3, value.maxCount)
            encodeStringElement(descriptor, 4, value.periodUnit)
            encodeIntElement(descriptor, 5, value.periodValue)
        }.endStructure(descriptor)
    }
}
