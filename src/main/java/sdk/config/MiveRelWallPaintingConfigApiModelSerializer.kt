/*
 * Converts MiveRelWallPaintingConfigApiModel to and from a four-element structure: id at 0,
 * configurations at 1, title at 2 and url at 3. The strings use the built-in String serializer,
 * configurations uses MiveRelWallPaintingConfigurationConfigSerializer, and title uses the
 * serializer at index 2 of the model's companion array. The descriptor, childSerializers() and
 * both the decode and encode paths share that index order, so changing one requires changing all
 * of them. Decoding leaves absent fields null, and encoding omits null fields unless the format
 * asks for defaults.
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
object MiveRelWallPaintingConfigApiModelSerializer :
    GeneratedSerializer<MiveRelWallPaintingConfigApiModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.cyvinor.realtors.core.network.models.sdk_config.MiveRelWallPaintingConfigApiModel",
            this,
            4
        ).apply {
            // All four elements are optional, so any combination of keys may be absent from input.
            addElement("id", true)
            addElement("configurations", true)
            addElement("title", true)
            addElement("url", true)
        }

    /**
     * Mixes sources: built-in strings at 0 and 3, the configuration serializer at 1, and the
     * companion's entry at 2, dereferenced with !!.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = MiveRelWallPaintingConfigApiModel.childSerializers
        return arrayOf(
            String.serializer().nullable,
            MiveRelWallPaintingConfigurationConfigSerializer.nullable,
            childSerializers[2]!!.nullable,
            String.serializer().nullable
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): MiveRelWallPaintingConfigApiModel {
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = MiveRelWallPaintingConfigApiModel.childSerializers
        var field1: String? = null
        var field2: MiveRelWallPaintingConfigurationConfigApiModel? = null
        var field3: Map<String, String>? = null
        var field4: String? = null
        var flag = true
        // Reads indexes until -1; any index other than 0 to 3 throws UnknownFieldException.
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
                    // The nested configuration object is decoded by its own serializer and cast to
                    // the model's type.
                    field2 = composite.decodeNullableSerializableElement(
                        descriptor, field, MiveRelWallPaintingConfigurationConfigSerializer, field2
                    ) as MiveRelWallPaintingConfigurationConfigApiModel?
                }
                2 -> {
                    val field = 2
                    // The title comes from the companion serializer at index 2, so it relies on
                    // that slot being non-null and producing a Map<String, String>.
                    field3 = composite.decodeNullableSerializableElement(
                        descriptor, field, childSerializers[field]!!, field3
                    ) as Map<String, String>?
                }
                3 -> {
                    val field = 3
                    field4 = composite.decodeNullableSerializableElement(
                        descriptor, field, String.serializer(), field4
                    )
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // For input holding only title and url, indexes 2 and 3 are decoded, so the model has id
        // and configurations null.
        return MiveRelWallPaintingConfigApiModel(field1, field2, field3, field4)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: MiveRelWallPaintingConfigApiModel) {
        val composite = encoder.beginStructure(descriptor)
        // Each block writes its field only when it is non-null or the format encodes defaults;
        // with defaults on, nulls are written explicitly.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            val field = 0
            composite.encodeNullableSerializableElement(
                descriptor, field, String.serializer(), value.id
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.configurations != null) {
            val field = 1
            // Passes the configuration serializer directly, so a null configurations value can
            // still be written as an explicit null.
            composite.encodeNullableSerializableElement(
                descriptor, field, MiveRelWallPaintingConfigurationConfigSerializer, value.configurations
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.title != null) {
            val field = 2
            // The companion entry is cast to KSerializer<Any> so it accepts the title map.
            composite.encodeNullableSerializableElement(
                descriptor,
                field,
                MiveRelWallPaintingConfigApiModel.childSerializers[field] as KSerializer<Any>,
                value.title
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.url != null) {
            val field = 3
            composite.encodeNullableSerializableElement(
                descriptor, field, String.serializer(), value.url
            )
        }
        // Closes the structure after all four checks, completing the encoding opened by
        // beginStructure.
        composite.endStructure(descriptor)
    }
}
