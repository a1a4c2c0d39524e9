/*
 * Converts MediaSharingRequestApiModel to and from a structured format under the keys locale,
 * mediaList and watermark. Decoding loops over the element indices the decoder returns, filling
 * locals and a bit mask. It then hands both to the model's seenFields constructor. Encoding always
 * writes all three fields in index order. Both directions take the list serializer from the
 * model's childSerializers.
 */
package app.network.models

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object MediaSharingRequestApiModelSerializer : GeneratedSerializer<MediaSharingRequestApiModel> {

    /**
     * All three elements are marked non-optional (false), so none of them carries a default in the
     * descriptor.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.example.homes.core.network.models.MediaSharingRequestApiModel", this, 3).apply {
        addElement("locale", false)
        addElement("mediaList", false)
        addElement("watermark", false)
    }

    /**
     * Index 1 reuses the model's list serializer; the !! means that entry must be present in the
     * model's array.
     */
    private val __childSerializers = arrayOf<KSerializer<*>>(
        String.serializer(),
        MediaSharingRequestApiModel.childSerializers[1]!!,
        Boolean.serializer()
    )

    override fun childSerializers(): Array<KSerializer<*>> {
        return __childSerializers
    }

    override fun deserialize(decoder: Decoder): MediaSharingRequestApiModel {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val __childSerializers = MediaSharingRequestApiModel.childSerializers

        var __unused = true
        var __seenFields = 0
        var locale: String? = null
        var mediaList: List<*>? = null
        // watermark starts as false. If the key is absent, this false and an unset bit 4 are what
        // reach the constructor.
        var watermark = false

        while (__unused) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    locale = compositeDecoder.decodeStringElement(descriptor, 0)
                    __seenFields = __seenFields or 1
                }
                1 -> {
                    // The decoded list is cast to List<*> here and to List<String>? when the model
                    // is built.
                    mediaList = compositeDecoder.decodeSerializableElement(descriptor, 1, __childSerializers[1]!!, mediaList) as List<*>
                    __seenFields = __seenFields or 2
                }
                2 -> {
                    // Bits 1, 2 and 4 record locale, mediaList and watermark in turn.
                    watermark = compositeDecoder.decodeBooleanElement(descriptor, 2)
                    __seenFields = __seenFields or 4
                }
                -1 -> {
                    // -1 means the decoder has no more elements; it ends the loop without setting
                    // any bit.
                    __unused = false
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // A body containing all three keys yields mask 7 (1 or 2 or 4).
        return MediaSharingRequestApiModel(__seenFields, locale, mediaList as List<String>?, watermark)
    }

    /**
     * The unchecked cast below lets the list serializer take value.mediaList as Any?.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: MediaSharingRequestApiModel) {
        val compositeEncoder = encoder.beginStructure(descriptor)

        // Fields are written unconditionally in index order 0, 1, 2, with no default checks.
        compositeEncoder.encodeStringElement(descriptor, 0, value.locale)
        compositeEncoder.encodeSerializableElement(descriptor, 1, MediaSharingRequestApiModel.childSerializers[1] as KSerializer<Any?>, value.mediaList)
        compositeEncoder.encodeBooleanElement(descriptor, 2, value.watermark)

        compositeEncoder.endStructure(descriptor)
    }
}
