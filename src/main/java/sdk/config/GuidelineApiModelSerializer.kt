/*
 * Converts GuidelineApiModel to and from any kotlinx.serialization format through the
 * GeneratedSerializer interface. The descriptor names four optional elements, and
 * childSerializers, deserialize and serialize all address them by the same indices 0 to 3. So the
 * descriptor order, the companion array in GuidelineApiModel and the when branches must stay
 * aligned. Both directions open a structure with the descriptor, handle the elements, then close
 * it. MapSerializer handles the two maps and MediaApiModelSerializer the two media fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sdk.config

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GuidelineApiModelSerializer : GeneratedSerializer<sdk.config.GuidelineApiModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.sdk_config.GuidelineApiModel", this, 4).apply {
            // The true flag marks each element optional, so input lacking a key decodes to null
            // for that field instead of failing.
            addElement("title", true)
            addElement("description", true)
            addElement("media", true)
            addElement("background", true)
        }

    /**
     * Each element serializer is wrapped in nullable so the reported element descriptors accept
     * null, matching the nullable properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> = GuidelineApiModel.childSerializers.let { typeSerial0 -> arrayOf(
        (typeSerial0[0]!! as KSerializer<Map<String, String>>).nullable,
        (typeSerial0[1]!! as KSerializer<Map<String, String>>).nullable,
        MediaApiModelSerializer.nullable,
        MediaApiModelSerializer.nullable,
    )
    }

    override fun deserialize(decoder: Decoder): sdk.config.GuidelineApiModel {
        // Each field starts as null, which is the value kept when its key never appears; e.g.
        // input with only media yields title, description and background null.
        var guidelineApiModel_title_vi = null as Map<String, String>?
        var guidelineApiModel_description_vi = null as Map<String, String>?
        var guidelineApiModel_media_vi = null as MediaApiModel?
        var guidelineApiModel_background_vi = null as MediaApiModel?
        val tmp0 = decoder.beginStructure(descriptor)
        GuidelineApiModel.childSerializers.let { typeSerial0 -> descloop@ while (true) {
                // The decoder reports which element comes next, possibly in input order rather
                // than descriptor order; -1 marks the end of the structure.
                val index = tmp0.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // Passing the current value as the previous value lets the decoder use it
                        // when the same key appears twice; an explicit null is handled by the
                        // nullable decode call before the map serializer runs.
                        guidelineApiModel_title_vi = tmp0.decodeNullableSerializableElement(descriptor, 0, typeSerial0[0]!! as DeserializationStrategy<Map<String, String>?>, guidelineApiModel_title_vi)
                    }
                    1 -> {
                        guidelineApiModel_description_vi = tmp0.decodeNullableSerializableElement(descriptor, 1, typeSerial0[1]!! as DeserializationStrategy<Map<String, String>?>, guidelineApiModel_description_vi)
                    }
                    2 -> {
                        guidelineApiModel_media_vi = tmp0.decodeNullableSerializableElement(descriptor, 2, MediaApiModelSerializer as DeserializationStrategy<MediaApiModel?>, guidelineApiModel_media_vi)
                    }
                    3 -> {
                        guidelineApiModel_background_vi = tmp0.decodeNullableSerializableElement(descriptor, 3, MediaApiModelSerializer as DeserializationStrategy<MediaApiModel?>, guidelineApiModel_background_vi)
                    }
                    -1 -> break@descloop
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure must follow the loop so the format can finish the object, for instance by
        // consuming its closing token.
        tmp0.endStructure(descriptor)
        val tmp1 = sdk.config.GuidelineApiModel(guidelineApiModel_title_vi, guidelineApiModel_description_vi, guidelineApiModel_media_vi, guidelineApiModel_background_vi)
        return tmp1
    }

    override fun serialize(encoder: Encoder, value: sdk.config.GuidelineApiModel) {
        val tmp0 = encoder.beginStructure(descriptor)
        // A null field is skipped unless the format asks for defaults to be encoded: with that
        // off, title = null writes nothing, while a non-null map is always written.
        GuidelineApiModel.childSerializers.let { typeSerial0 -> tmp0.run { if (shouldEncodeElementDefault(descriptor, 0) || value.title != null) {
                encodeNullableSerializableElement(descriptor, 0, typeSerial0[0]!! as SerializationStrategy<Map<String, String>?>, value.title)
            }
        }
        tmp0.run { if (shouldEncodeElementDefault(descriptor, 1) || value.description != null) {
                encodeNullableSerializableElement(descriptor, 1, typeSerial0[1]!! as SerializationStrategy<Map<String, String>?>, value.description)
            }
        }
        tmp0.run { if (shouldEncodeElementDefault(descriptor, 2) || value.media != null) {
            encodeNullableSerializableElement(descriptor, 2, MediaApiModelSerializer as SerializationStrategy<MediaApiModel?>, value.media)
        }
        }
        tmp0.run { if (shouldEncodeElementDefault(descriptor, 3) || value.background != null) {
            encodeNullableSerializableElement(descriptor, 3, MediaApiModelSerializer as SerializationStrategy<MediaApiModel?>, value.background)
        }
        }
        }
        tmp0.endStructure(descriptor)
    }
}
