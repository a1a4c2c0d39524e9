/*
 * Converts AlbumDescriptionResponseApiModel to and from a structured format such as JSON, mapping
 * albumId, description and transportInfo to album_uuid, ai_description and transport_info.
 * Decoding reads elements in whatever order the decoder reports them and sets one bit per element
 * seen. It then passes the mask to the model's seenFields constructor. Encoding writes a field
 * only when it is non-null or the format asks for defaults. Both directions take the map
 * serializer from the model's companion childSerializers array.
 */
package app.network.models

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object AlbumDescriptionResponseApiModelSerializer : GeneratedSerializer<AlbumDescriptionResponseApiModel> {
    /**
     * The last argument is the element count. Each true marks an element optional, so a missing
     * key leaves its field null instead of failing the decode.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.example.homes.core.network.models.AlbumDescriptionResponseApiModel", this, 3).apply {
        addElement("album_uuid", true)
        addElement("ai_description", true)
        addElement("transport_info", true)
    }

    /**
     * Entries must follow descriptor indices 0 to 2. Each one is nullable, so an explicit null in
     * the input is accepted.
     */
    private val __childSerializers = arrayOf<KSerializer<*>>(
        String.serializer().nullable,
        String.serializer().nullable,
        AlbumDescriptionResponseApiModel.childSerializers[2]!!.nullable
    )

    override fun childSerializers(): Array<KSerializer<*>> {
        return this.__childSerializers
    }

    override fun deserialize(decoder: Decoder): AlbumDescriptionResponseApiModel {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val __childSerializers = AlbumDescriptionResponseApiModel.childSerializers

        // Loop flag, cleared once decodeElementIndex returns -1, meaning no elements remain.
        var __unused = true
        // Bits 1, 2 and 4 mark albumId, description and transportInfo. For example, a body holding
        // only ai_description ends with the mask at 2.
        var __seenFields = 0
        var albumId: String? = null
        var description: String? = null
        var transportInfo: Map<String, List<String>>? = null
        while (__unused) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    __unused = false
                    continue
                }
                0 -> {
                    // The current value is passed as the previous value, so the decoder receives
                    // whatever an earlier occurrence of the same key produced.
                    albumId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), albumId)
                    __seenFields = __seenFields or 1
                }
                1 -> {
                    description = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), description)
                    __seenFields = __seenFields or 2
                }
                2 -> {
                    // The map serializer comes from the model's companion array; the !! relies on
                    // index 2 being filled there.
                    transportInfo = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, __childSerializers[2]!!, transportInfo)
                    __seenFields = __seenFields or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // With mask 2, the constructor keeps description and sets albumId and transportInfo to
        // null.
        return AlbumDescriptionResponseApiModel(__seenFields, albumId, description, transportInfo)
    }

    override fun serialize(encoder: Encoder, value: AlbumDescriptionResponseApiModel) {
        val compositeEncoder = encoder.beginStructure(descriptor)

        // A null field is skipped unless the encoder asks for defaults, so by default a null
        // description leaves ai_description out of the output.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.albumId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.albumId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.description != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.description)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.transportInfo != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, AlbumDescriptionResponseApiModel.childSerializers[2]!!, value.transportInfo)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
