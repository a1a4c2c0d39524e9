/*
 * Reads and writes MediaApiModel as a structure with two optional string elements, type at index 0
 * and url at index 1. deserialize collects each element as it arrives and builds the model once
 * the decoder reports DECODE_DONE. serialize emits an element only when it is non-null or the
 * format asks for defaults.
 */
package sdk.config

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MediaApiModelSerializer : GeneratedSerializer<MediaApiModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.sdk_config.MediaApiModel", this, 2).apply {
            addElement("type", true)
            addElement("url", true)
        }

    /**
     * The order must match the addElement calls, since the descriptor builds its element
     * descriptors from this array. The nullable wrappers let each string element hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): MediaApiModel {
        val composite = decoder.beginStructure(descriptor)

        var type: String? = null
        var url: String? = null

        var decode = DECODE_DONE

        while (true) {
            when (composite.decodeElementIndex(descriptor).also { decode = it }) {
                DECODE_DONE -> break

                // decodeNullableSerializableElement handles a null token itself, so the plain
                // String serializer is enough here.
                0 -> type = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), type)

                1 -> url = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), url)

                else -> throw UnknownFieldException(decode)
            }
        }

        composite.endStructure(descriptor)

        // A missing key leaves its variable null, so empty input such as {} gives
        // MediaApiModel(null, null).
        return MediaApiModel(type, url)
    }

    override fun serialize(encoder: Encoder, value: MediaApiModel) {
        val composite = encoder.beginStructure(descriptor)

        // Null values are written only when the format asks for defaults
        if(composite.shouldEncodeElementDefault(descriptor, 0) || value.type != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.type)
        }

        // With url null and defaults off, this block is skipped and no url key is written at all.
        if(composite.shouldEncodeElementDefault(descriptor, 1) || value.url != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.url)
        }

        composite.endStructure(descriptor)
    }
}
