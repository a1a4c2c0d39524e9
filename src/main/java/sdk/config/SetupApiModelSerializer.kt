/*
 * Turns SetupApiModel into a structure of eleven optional, nullable elements and back, through the
 * GeneratedSerializer interface. The descriptor defines the element names and indices 0 to 10, and
 * childSerializers, the decode branches, the encode steps and the SetupApiModel companion array
 * all rely on those same indices. Adding or moving a field therefore means changing each of them
 * together. Booleans use the built-in serializer, nested objects use their own serializer objects,
 * and only the feedbacks list comes from the companion array. Both directions begin a structure,
 * process the elements, then end it.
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
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SetupApiModelSerializer : GeneratedSerializer<sdk.config.SetupApiModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.sdk_config.SetupApiModel", this, 11).apply {
            // Every element is registered as optional, so a missing key leaves that field null
            // instead of failing decoding.
            addElement("mediaNameDisplay", true)
            addElement("forceMediaName", true)
            addElement("isFlashEnabled", true)
            addElement("importFromGallery", true)
            addElement("isRoomHintEnabled", true)
            addElement("compression", true)
            addElement("hdr", true)
            addElement("feedbacks", true)
            addElement("albumNaming", true)
            addElement("forceLandscapeCapture", true)
            addElement("isAddressAutoCompletionEnabled", true)
        }

    /**
     * Entries appear in descriptor order and each is nullable; index 7 is taken from the companion
     * array and cast, since it holds a ListSerializer of FeedbackConfigApiModelSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = SetupApiModel.childSerializers.let { typeSerial0 -> arrayOf(
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        CompressionApiModelSerializer.nullable,
        HdrApiModelSerializer.nullable,
        (typeSerial0[7]!! as KSerializer<List<FeedbackConfigApiModel>>).nullable,
        AlbumNamingConfigApiModelSerializer.nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
    )
    }

    override fun deserialize(decoder: Decoder): sdk.config.SetupApiModel {
        // All eleven locals start null, the value a field keeps when its key is absent; e.g. input
        // with only hdr yields a model whose other ten fields are null.
        var setupApiModel_mediaNameDisplay_vi = null as Boolean?
        var setupApiModel_forceMediaName_vi = null as Boolean?
        var setupApiModel_isFlashEnabled_vi = null as Boolean?
        var setupApiModel_importFromGallery_vi = null as Boolean?
        var setupApiModel_isRoomHintEnabled_vi = null as Boolean?
        var setupApiModel_compression_vi = null as CompressionApiModel?
        var setupApiModel_hdr_vi = null as HdrApiModel?
        var setupApiModel_feedbacks_vi = null as List<FeedbackConfigApiModel>?
        var setupApiModel_albumNaming_vi = null as AlbumNamingConfigApiModel?
        var setupApiModel_forceLandscapeCapture_vi = null as Boolean?
        var setupApiModel_isAddressAutoCompletionEnabled_vi = null as Boolean?
        val tmp0 = decoder.beginStructure(descriptor)
        // The companion array is captured once for the whole loop so branch 7 can reach the list
        // serializer.
        SetupApiModel.childSerializers.let { typeSerial0 -> descloop@ while (true) {
                // Indices may come in input order; -1 ends the loop and any index outside 0 to 10
                // throws UnknownFieldException.
                val index = tmp0.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // Each branch passes the current value as the previous value, which the
                        // decoder may use if a key appears twice; an explicit null decodes to null
                        // without calling the element serializer.
                        setupApiModel_mediaNameDisplay_vi = tmp0.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer() as DeserializationStrategy<Boolean?>, setupApiModel_mediaNameDisplay_vi)
                    }
                    1 -> {
                        setupApiModel_forceMediaName_vi = tmp0.decodeNullableSerializableElement(descriptor, 1, Boolean.serializer() as DeserializationStrategy<Boolean?>, setupApiModel_forceMediaName_vi)
                    }
                    2 -> {
                        setupApiModel_isFlashEnabled_vi = tmp0.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer() as DeserializationStrategy<Boolean?>, setupApiModel_isFlashEnabled_vi)
                    }
                    3 -> {
                        setupApiModel_importFromGallery_vi = tmp0.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer() as DeserializationStrategy<Boolean?>, setupApiModel_importFromGallery_vi)
                    }
                    4 -> {
                        setupApiModel_isRoomHintEnabled_vi = tmp0.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer() as DeserializationStrategy<Boolean?>, setupApiModel_isRoomHintEnabled_vi)
                    }
                    5 -> {
                        // Nested object fields are handed to their own serializer objects; the
                        // cast only widens the type to nullable, since null is handled by this
                        // decode call.
                        setupApiModel_compression_vi = tmp0.decodeNullableSerializableElement(descriptor, 5, CompressionApiModelSerializer as DeserializationStrategy<CompressionApiModel?>, setupApiModel_compression_vi)
                    }
                    6 -> {
                        setupApiModel_hdr_vi = tmp0.decodeNullableSerializableElement(descriptor, 6, HdrApiModelSerializer as DeserializationStrategy<HdrApiModel?>, setupApiModel_hdr_vi)
                    }
                    7 -> {
                        // The feedbacks list is decoded item by item by ListSerializer; an empty
                        // input list gives an empty list, not null.
                        setupApiModel_feedbacks_vi = tmp0.decodeNullableSerializableElement(descriptor, 7, typeSerial0[7]!! as DeserializationStrategy<List<FeedbackConfigApiModel>?>, setupApiModel_feedbacks_vi)
                    }
                    8 -> {
                        setupApiModel_albumNaming_vi = tmp0.decodeNullableSerializableElement(descriptor, 8, AlbumNamingConfigApiModelSerializer as DeserializationStrategy<AlbumNamingConfigApiModel?>, setupApiModel_albumNaming_vi)
                    }
                    9 -> {
                        setupApiModel_forceLandscapeCapture_vi = tmp0.decodeNullableSerializableElement(descriptor, 9, Boolean.serializer() as DeserializationStrategy<Boolean?>, setupApiModel_forceLandscapeCapture_vi)
                    }
                    10 -> {
                        setupApiModel_isAddressAutoCompletionEnabled_vi = tmp0.decodeNullableSerializableElement(descriptor, 10, Boolean.serializer() as DeserializationStrategy<Boolean?>, setupApiModel_isAddressAutoCompletionEnabled_vi)
                    }
                    -1 -> break@descloop
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Ending the structure after the loop lets the format complete the object before the model
        // is built.
        tmp0.endStructure(descriptor)
        // Arguments are positional, so their order must match SetupApiModel's constructor, which
        // runs from mediaNameDisplay to isAddressAutoCompletionEnabled.
        val tmp1 = sdk.config.SetupApiModel(setupApiModel_mediaNameDisplay_vi, setupApiModel_forceMediaName_vi, setupApiModel_isFlashEnabled_vi, setupApiModel_importFromGallery_vi, setupApiModel_isRoomHintEnabled_vi, setupApiModel_compression_vi, setupApiModel_hdr_vi, setupApiModel_feedbacks_vi, setupApiModel_albumNaming_vi, setupApiModel_forceLandscapeCapture_vi, setupApiModel_isAddressAutoCompletionEnabled_vi)
        return tmp1
    }

    override fun serialize(encoder: Encoder, value: sdk.config.SetupApiModel) {
        val tmp0 = encoder.beginStructure(descriptor)
        // Each field is written when it is non-null or when the format asks for default values;
        // with defaults off, a model whose fields are all null produces an empty structure.
        tmp0.run { if (shouldEncodeElementDefault(descriptor, 0) || value.mediaNameDisplay != null) {
            encodeNullableSerializableElement(descriptor, 0, Boolean.serializer() as SerializationStrategy<Boolean?>, value.mediaNameDisplay)
        }
        }
        tmp0.run { if (shouldEncodeElementDefault(descriptor, 1) || value.forceMediaName != null) {
            encodeNullableSerializableElement(descriptor, 1, Boolean.serializer() as SerializationStrategy<Boolean?>, value.forceMediaName)
        }
        }
        tmp0.run { if (shouldEncodeElementDefault(descriptor, 2) || value.isFlashEnabled != null) {
            encodeNullableSerializableElement(descriptor, 2, Boolean.serializer() as SerializationStrategy<Boolean?>, value.isFlashEnabled)
        }
        }
        tmp0.run { if (shouldEncodeElementDefault(descriptor, 3) || value.importFromGallery != null) {
            encodeNullableSerializableElement(descriptor, 3, Boolean.serializer() as SerializationStrategy<Boolean?>, value.importFromGallery)
        }
        }
        tmp0.run { if (shouldEncodeElementDefault(descriptor, 4) || value.isRoomHintEnabled != null) {
            encodeNullableSerializableElement(descriptor, 4, Boolean.serializer() as SerializationStrategy<Boolean?>, value.isRoomHintEnabled)
        }
        }
        tmp0.run { if (shouldEncodeElementDefault(descriptor, 5) || value.compression != null) {
            encodeNullableSerializableElement(descriptor, 5, CompressionApiModelSerializer as SerializationStrategy<CompressionApiModel?>, value.compression)
        }
        }
        tmp0.run { if (shouldEncodeElementDefault(descriptor, 6) || value.hdr != null) {
            encodeNullableSerializableElement(descriptor, 6, HdrApiModelSerializer as SerializationStrategy<HdrApiModel?>, value.hdr)
        }
        }
        // The companion array is captured from here to the last element so index 7 can use the
        // list serializer; an empty feedbacks list is non-null and is still written.
        SetupApiModel.childSerializers.let { typeSerial0 -> tmp0.run { if (shouldEncodeElementDefault(descriptor, 7) || value.feedbacks != null) {
                encodeNullableSerializableElement(descriptor, 7, typeSerial0[7]!! as SerializationStrategy<List<FeedbackConfigApiModel>?>, value.feedbacks)
            }
        }
        tmp0.run { if (shouldEncodeElementDefault(descriptor, 8) || value.albumNaming != null) {
            encodeNullableSerializableElement(descriptor, 8, AlbumNamingConfigApiModelSerializer as SerializationStrategy<AlbumNamingConfigApiModel?>, value.albumNaming)
        }
        }
        tmp0.run { if (shouldEncodeElementDefault(descriptor, 9) || value.forceLandscapeCapture != null) {
            encodeNullableSerializableElement(descriptor, 9, Boolean.serializer() as SerializationStrategy<Boolean?>, value.forceLandscapeCapture)
        }
        }
        tmp0.run { if (shouldEncodeElementDefault(descriptor, 10) || value.isAddressAutoCompletionEnabled != null) {
            encodeNullableSerializableElement(descriptor, 10, Boolean.serializer() as SerializationStrategy<Boolean?>, value.isAddressAutoCompletionEnabled)
        }
        }
        }
        // Closing the structure after all eleven steps finishes the encoded object.
        tmp0.endStructure(descriptor)
    }
}
