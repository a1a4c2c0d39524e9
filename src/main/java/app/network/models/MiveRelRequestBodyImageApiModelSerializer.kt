/*
 * Maps MiveRelRequestBodyImageApiModel to a structure of two string elements, with contentType at
 * index 0 and contentBytes at index 1. The descriptor fixes those indices, and deserialize and
 * serialize must use the same ones. Decoding records which indices arrived in a bit mask, and that
 * mask is handed to the model's constructor together with the values.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object MiveRelRequestBodyImageApiModelSerializer : GeneratedSerializer<MiveRelRequestBodyImageApiModel> {
    /**
     * The false flag marks both elements as not optional, and the order in which they are added
     * defines indices 0 and 1.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.cyvinor.realtors.core.network.models.MiveRelRequestBodyImageApiModel",
        generatedSerializer = this,
        elementsCount = 2
    ).apply {
        addElement("contentType", false)
        addElement("contentBytes", false)
    }

    /**
     * The order here must match the descriptor; both elements are plain strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), String.serializer()
    )

    /**
     * Loops over whatever indices the decoder reports, in any order, until DECODE_DONE. A repeated
     * index overwrites the earlier value, and any index other than 0 or 1 throws
     * UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): MiveRelRequestBodyImageApiModel {
        return decoder.beginStructure(descriptor = descriptor).run {
            var contentType: String? = null
            var contentBytes: String? = null
            // bit mask of the elements that were read
            var fieldIndex = 0
            var shouldContinue = true
            while (shouldContinue) {
                when (val index = decodeElementIndex(descriptor = descriptor)) {
                    CompositeDecoder.DECODE_DONE -> shouldContinue = false
                    0 -> {
                        contentType = decodeStringElement(
                            descriptor = descriptor, index = 0
                        )
                        // Bit 0 marks contentType as read; reading both elements gives 0b11, while
                        // reading only contentBytes gives 0b10.
                        fieldIndex = fieldIndex or 0b0000_0001
                    }
                    1 -> {
                        contentBytes = decodeStringElement(
                            descriptor = descriptor, index = 1
                        )
                        fieldIndex = fieldIndex or 0b0000_0010
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Closes the composite opened by beginStructure and must come after the loop has
            // reached DECODE_DONE.
            endStructure(descriptor = descriptor)
            // Values may still be null here; the mask lets the constructor tell which elements
            // were absent.
            MiveRelRequestBodyImageApiModel(contentType, fieldIndex, contentBytes)
        }
    }

    override fun serialize(encoder: Encoder, value: MiveRelRequestBodyImageApiModel) {
        // Writes both elements every time in index order, so no element is ever skipped.
        encoder.beginStructure(descriptor = descriptor).run {
            encodeStringElement(
                descriptor = descriptor, index = 0, value = value.contentType
            )
            encodeStringElement(
                descriptor = descriptor, index = 1, value = value.contentBytes
            )
            endStructure(descriptor = descriptor)
        }
    }
}
