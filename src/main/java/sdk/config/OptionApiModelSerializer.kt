/*
 * Converts OptionApiModel to and from a structure of five optional elements: an integer id, a
 * string name, a description, a list of item ids and a mandatory flag. The description and itemIds
 * serializers come from OptionApiModel's companion childSerializers at indices 2 and 3, cast to
 * map and list types. The other three elements use built-in serializers. deserialize gathers
 * values by index until the decoder reports the end, then passes them positionally to the
 * constructor. serialize writes each field that is non-null or that the format wants as a default.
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
object OptionApiModelSerializer : GeneratedSerializer<OptionApiModel> {
    /**
     * Element order fixes indices 0 to 4. The companion lookups at 2 and 3 depend on the model's
     * array using the same positions.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.sdk_config.OptionApiModel", this, 5).apply {
        addElement("id", true)
        addElement("name", true)
        addElement("description", true)
        // itemIds is decoded as a list of integers; input missing the key leaves it null rather
        // than empty.
        addElement("itemIds", true)
        addElement("mandatory", true)
    }

    /**
     * Nullable serializers in descriptor order. Indices 2 and 3 come from the model's companion
     * array, cast to the map and list types the fields hold.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer().nullable,
        String.serializer().nullable,
        (OptionApiModel.childSerializers[2] as KSerializer<Map<String, String>>).nullable,
        (OptionApiModel.childSerializers[3] as KSerializer<List<Int>>).nullable,
        Boolean.serializer().nullable
    )

    /**
     * All five locals start null, so absent keys match the nulls passed to the constructor.
     */
    override fun deserialize(decoder: Decoder): OptionApiModel {
        val descriptor = descriptor
        var id: Int? = null
        var name: String? = null
        var description: Map<String, String>? = null
        var itemIds: List<Int>? = null
        var mandatory: Boolean? = null
        var done = false
        val compositeDecoder = decoder.beginStructure(descriptor)
        while (!done) {
            // For input with only id and itemIds, the indices come back as 0, 3, then -1.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> id = compositeDecoder.decodeNullableSerializableElement(descriptor, index, Int.serializer(), id) as Int?
                1 -> name =  compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), name) as String?
                2 -> description =  compositeDecoder.decodeNullableSerializableElement(descriptor, index, OptionApiModel.childSerializers[2]!!, description) as Map<String, String>?
                3 -> itemIds =  compositeDecoder.decodeNullableSerializableElement(descriptor, index, OptionApiModel.childSerializers[3]!!, itemIds) as List<Int>?
                4 -> mandatory =  compositeDecoder.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), mandatory) as Boolean?
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Constructor arguments are positional: id, name, description, itemIds, mandatory.
        return OptionApiModel(id, name, description, itemIds,mandatory)
    }

    override fun serialize(encoder: Encoder, value: OptionApiModel) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // An option with id 7 and a name, but other fields null, writes only indices 0 and 1 when
        // the format declines defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.id)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.description != null) {
            // Encoding uses the same companion serializers as decoding, so changing that entry
            // alters both directions.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, OptionApiModel.childSerializers[2] as KSerializer<Map<String, String>>, value.description)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.itemIds != null) {
            // The list serializer at companion index 3 handles itemIds in both directions, which
            // keeps the written form matching what deserialize reads.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, OptionApiModel.childSerializers[3] as KSerializer<List<Int>>, value.itemIds)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.mandatory != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), value.mandatory)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
