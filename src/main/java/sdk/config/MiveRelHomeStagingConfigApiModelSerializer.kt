/*
 * Converts MiveRelHomeStagingConfigApiModel to and from a kotlinx.serialization format as a
 * two-element structure, roomTypes at index 0 and styles at index 1. The descriptor,
 * childSerializers() and both the decode and encode paths rely on that same index order, and the
 * list serializers for both elements come from the model's companion array. Decoding accepts the
 * elements in whatever order the format reports them and leaves absent ones null. Encoding writes
 * a field only when it is non-null or the format asks for defaults.
 */
package sdk.config

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object MiveRelHomeStagingConfigApiModelSerializer :
    GeneratedSerializer<MiveRelHomeStagingConfigApiModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.cyvinor.realtors.core.network.models.sdk_config.MiveRelHomeStagingConfigApiModel",
            this,
            2
        ).apply {
            // Both elements are marked optional, so input lacking either key still decodes, with
            // that field left null.
            addElement("roomTypes", true)
            addElement("styles", true)
        }

    /**
     * Each list serializer is wrapped as nullable so the element descriptors built from this array
     * describe the fields as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = MiveRelHomeStagingConfigApiModel.childSerializers
        return arrayOf(
            childSerializers[0].nullable,
            childSerializers[1].nullable
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): MiveRelHomeStagingConfigApiModel {
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = MiveRelHomeStagingConfigApiModel.childSerializers
        var field1: List<MiveRelHomeStagingRoomTypeConfigApiModel>? = null
        var field2: List<MiveRelHomeStagingStyleConfigApiModel>? = null
        var flag = true
        // Runs until decodeElementIndex returns -1, the end-of-structure marker; any index other
        // than 0 or 1 throws UnknownFieldException.
        while (flag) {
            when (val index =
                composite.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {
                    val field = 0
                    // The current value is passed as previousValue, and the cast is needed because
                    // the companion array is typed KSerializer<out Any>.
                    field1 = composite.decodeNullableSerializableElement(
                        descriptor, field, childSerializers[field], field1
                    ) as List<MiveRelHomeStagingRoomTypeConfigApiModel>?
                }
                1 -> {
                    val field = 1
                    field2 = composite.decodeNullableSerializableElement(
                        descriptor, field, childSerializers[field], field2
                    ) as List<MiveRelHomeStagingStyleConfigApiModel>?
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened above; fields never reported stay null, so input holding
        // only styles yields roomTypes = null.
        composite.endStructure(descriptor)
        return MiveRelHomeStagingConfigApiModel(field1, field2)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: MiveRelHomeStagingConfigApiModel) {
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = MiveRelHomeStagingConfigApiModel.childSerializers
        // Null is the default here, so a null roomTypes is skipped unless the format encodes
        // defaults, in which case an explicit null is written; the cast lets the out-projected
        // serializer accept the list.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.roomTypes != null) {
            val field = 0
            composite.encodeNullableSerializableElement(
                descriptor, field, childSerializers[field] as KSerializer<Any>, value.roomTypes
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.styles != null) {
            val field = 1
            composite.encodeNullableSerializableElement(
                descriptor, field, childSerializers[field] as KSerializer<Any>, value.styles
            )
        }
        composite.endStructure(descriptor)
    }
}
