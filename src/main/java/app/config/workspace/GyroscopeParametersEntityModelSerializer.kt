/*
 * Converts GyroscopeParametersEntityModel to and from a structure of three integer elements named
 * x, y and tolerance. Decoding loops over the element indices the format supplies and records each
 * one seen in a bit mask. It then closes the structure and rejects input that lacks any element
 * before building the model. Encoding writes all three in index order and never skips one.
 */
package app.config.workspace

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object GyroscopeParametersEntityModelSerializer : GeneratedSerializer<GyroscopeParametersEntityModel> {
    /**
     * The element names here are the keys formats read and write, and their order fixes indices 0
     * to 2 in both directions.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.GyroscopeParametersEntityModel",
        this,
        3
    ).apply {
        addElement("x", false)
        addElement("y", false)
        addElement("tolerance", false)
    }

    override fun deserialize(decoder: Decoder): GyroscopeParametersEntityModel {
        val dynMap: CompositeDecoder = decoder.beginStructure(this.descriptor)
        var gidx: Boolean = true
        // Bit i is set once element i is read; reading only x and tolerance leaves 0b101, which
        // fails the check below and reports y as missing.
        var dByte: Int = 0
        var x: Int = 0
        var y: Int = 0
        var tolerance: Int = 0
        while (gidx) {
            // Elements may arrive in any order, a repeated key overwrites the earlier value, and
            // any index above 2 aborts with UnknownFieldException.
            val prop = dynMap.decodeElementIndex(this.descriptor)
            when (prop) {
                DECODE_DONE -> gidx = false
                0 -> {
                    x = dynMap.decodeIntElement(this.descriptor, 0)
                    dByte = dByte or 0b001
                }
                1 -> {
                    y = dynMap.decodeIntElement(this.descriptor, 1)
                    dByte = dByte or 0b010
                }
                2 -> {
                    tolerance = dynMap.decodeIntElement(this.descriptor, 2)
                    dByte = dByte or 0b100
                }
                else -> { throw UnknownFieldException(prop) }
            }
        }
        dynMap.endStructure(this.descriptor)
        // All three elements are required
        if (0b111 != (dByte and 0b111)) {
            throwMissingFieldException(dByte, 0b111, this.descriptor)
        }
        // Values are passed by position; the zero initializers never reach the model because the
        // mask check throws unless every element was decoded.
        return GyroscopeParametersEntityModel(
            x,
            y,
            tolerance
        )
    }

    override fun serialize(encoder: Encoder, value: GyroscopeParametersEntityModel) {
        val dynMap: CompositeEncoder = encoder.beginStructure(this.descriptor)
        // Elements x and y are filled from the axisX and axisY properties, so the written keys
        // differ from the Kotlin property names.
        dynMap.encodeIntElement(this.descriptor, 0, value.axisX)
        dynMap.encodeIntElement(this.descriptor, 1, value.axisY)
        dynMap.encodeIntElement(this.descriptor, 2, value.tolerance)
        dynMap.endStructure(this.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            Int.serializer(),
            Int.serializer()
        )
    }

}
