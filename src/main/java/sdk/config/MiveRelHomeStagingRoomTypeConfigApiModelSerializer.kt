/*
 * Converts MiveRelHomeStagingRoomTypeConfigApiModel to and from a two-element structure, id at
 * index 0 and title at index 1. The id uses the built-in String serializer directly, while title
 * uses the map serializer stored at index 1 of the model's companion array, whose index-0 slot is
 * null. The descriptor, childSerializers() and both the decode and encode paths must keep the same
 * index order. Absent fields decode to null, and null fields are written only when the format
 * encodes defaults.
 */
package sdk.config

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object MiveRelHomeStagingRoomTypeConfigApiModelSerializer :
    GeneratedSerializer<MiveRelHomeStagingRoomTypeConfigApiModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.cyvinor.realtors.core.network.models.sdk_config.MiveRelHomeStagingRoomTypeConfigApiModel",
            this,
            2
        ).apply {
            // Both elements are optional, so a payload with only an id still decodes, with title
            // left null.
            addElement("id", true)
            addElement("title", true)
        }

    /**
     * Index 1 is dereferenced with !!, which holds only while the companion array keeps a non-null
     * map serializer in that slot.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = MiveRelHomeStagingRoomTypeConfigApiModel.childSerializers
        return arrayOf(
            String.serializer().nullable,
            childSerializers[1]!!.nullable
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): MiveRelHomeStagingRoomTypeConfigApiModel {
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = MiveRelHomeStagingRoomTypeConfigApiModel.childSerializers
        var field1: String? = null
        var field2: Map<String, String>? = null
        var flag = true
        // Loops until the format signals -1 for end of structure; indexes other than 0 and 1 throw
        // UnknownFieldException.
        while (flag) {
            when (val index =
                composite.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {
                    val field = 0
                    field1 = composite.decodeNullableSerializableElement(
                        descriptor, field, String.serializer(), field1
                    )
                }
                1 -> {
                    val field = 1
                    // The map result comes back typed as Any from the out-projected serializer, so
                    // it is cast back to Map<String, String>.
                    field2 = composite.decodeNullableSerializableElement(
                        descriptor, field, childSerializers[field]!!, field2
                    ) as Map<String, String>?
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // For input with just an id of "living", index 0 is decoded, then -1 ends the loop, giving
        // id "living" and title null.
        return MiveRelHomeStagingRoomTypeConfigApiModel(field1, field2)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: MiveRelHomeStagingRoomTypeConfigApiModel) {
        val composite = encoder.beginStructure(descriptor)
        // Skipped when id is null, unless shouldEncodeElementDefault asks for defaults, in which
        // case a null is encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            val field = 0
            composite.encodeNullableSerializableElement(
                descriptor, field, String.serializer(), value.id
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.title != null) {
            val field = 1
            // Title is read straight from the companion array and cast to KSerializer<Any> so it
            // accepts the map value.
            composite.encodeNullableSerializableElement(
                descriptor,
                field,
                MiveRelHomeStagingRoomTypeConfigApiModel.childSerializers[field] as KSerializer<Any>,
                value.title
            )
        }
        composite.endStructure(descriptor)
    }
}
