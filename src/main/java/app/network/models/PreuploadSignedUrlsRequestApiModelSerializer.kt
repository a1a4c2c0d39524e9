/*
 * Maps PreuploadSignedUrlsRequestApiModel to a two-element structure, with a medias list at index
 * 0 and a context object at index 1. The list serializer comes from the model's childSerializers
 * array, and the context serializer is PreuploadSignedUrlsRequestContextSerializer. Decoding
 * tracks the received indices in a bit mask that is passed with the values to the model's
 * constructor. Encoding writes both elements in index order.
 */
package app.network.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PreuploadSignedUrlsRequestApiModelSerializer : GeneratedSerializer<PreuploadSignedUrlsRequestApiModel> {
    /**
     * The order in which elements are added defines indices 0 and 1; the false flag marks neither
     * element as optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.cyvinor.realtors.core.network.models.PreuploadSignedUrlsRequestApiModel", generatedSerializer = this, elementsCount = 2
    ).apply {
        addElement("medias", false)
        addElement("context", false)
    }

    /**
     * Entries must line up with the descriptor indices, so element 0 reuses the model's own list
     * serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PreuploadSignedUrlsRequestApiModel.childSerializers[0], PreuploadSignedUrlsRequestContextSerializer
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PreuploadSignedUrlsRequestApiModel {
        return decoder.beginStructure(descriptor = descriptor).run {
            // The element type of this array is unknown here, hence the unchecked casts to
            // KSerializer<Any?> and back to List<*> below.
            val childSerializers = PreuploadSignedUrlsRequestApiModel.childSerializers
            var medias: List<*>? = null
            var context: PreuploadSignedUrlsRequestContextApiModel? = null
            // bit mask of the elements that were read
            var fieldIndex = 0
            var shouldContinue = true
            while (shouldContinue) {
                when (val index = decodeElementIndex(descriptor = descriptor)) {
                    CompositeDecoder.DECODE_DONE -> shouldContinue = false
                    0 -> {
                        // previousValue passes any list already read for this index, which the
                        // decoder may use if the element appears again.
                        medias = decodeSerializableElement(
                            descriptor = descriptor, index = 0,
                            deserializer = childSerializers[0] as KSerializer<Any?>, previousValue = medias
                        ) as List<*>?
                        fieldIndex = fieldIndex or 0b0000_0001
                    }
                    1 -> {
                        // The context is decoded the same way, with its serializer named directly
                        // instead of taken from the array.
                        context = decodeSerializableElement(
                            descriptor = descriptor, index = 1, deserializer = PreuploadSignedUrlsRequestContextSerializer, previousValue = context
                        )
                        // Bit 1 marks context as read; a body holding only medias leaves the mask
                        // at 0b01.
                        fieldIndex = fieldIndex or 0b0000_0010
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor = descriptor)
            // Unlike the image model, the mask is the first constructor argument here; medias and
            // context stay null if they were never read.
            PreuploadSignedUrlsRequestApiModel(fieldIndex, medias, context)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: PreuploadSignedUrlsRequestApiModel) {
        encoder.beginStructure(descriptor = descriptor).run {
            // Uses the same array entry as decoding, so lists are written in the form they are
            // read back.
            encodeSerializableElement(
                descriptor = descriptor, index = 0,
                serializer = PreuploadSignedUrlsRequestApiModel.childSerializers[0] as KSerializer<Any?>, value = value.medias
            )
            encodeSerializableElement(
                descriptor = descriptor, index = 1, serializer = PreuploadSignedUrlsRequestContextSerializer, value = value.context
            )
            endStructure(descriptor = descriptor)
        }
    }
}
