/*
 * Converts MiveRelHomeStagingStyleConfigApiModel to and from a three-element structure: id at 0,
 * url at 1 and title at 2. The two string elements use the built-in String serializer, while title
 * uses the map serializer at index 2 of the model's companion array, whose first two slots are
 * null. The descriptor's addElement order, childSerializers() and both the decode and encode paths
 * must agree on these indexes, or values would be read into the wrong fields. Missing elements
 * decode to null, and null elements are omitted on output unless the format encodes defaults.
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
object MiveRelHomeStagingStyleConfigApiModelSerializer :
    GeneratedSerializer<MiveRelHomeStagingStyleConfigApiModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.cyvinor.realtors.core.network.models.sdk_config.MiveRelHomeStagingStyleConfigApiModel",
            this,
            3
        ).apply {
            // All three elements are optional, so any subset of the keys may be present in input.
            addElement("id", true)
            addElement("url", true)
            addElement("title", true)
        }

    /**
     * Only index 2 of the companion array is read, with !!, since slots 0 and 1 are null and the
     * strings use String.serializer() instead.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = MiveRelHomeStagingStyleConfigApiModel.childSerializers
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            childSerializers[2]!!.nullable
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): MiveRelHomeStagingStyleConfigApiModel {
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = MiveRelHomeStagingStyleConfigApiModel.childSerializers
        var field1: String? = null
        var field2: String? = null
        var field3: Map<String, String>? = null
        var flag = true
        // Elements arrive in format order, not declaration order, so each branch fills its own
        // local until -1 ends the loop; an undeclared index throws UnknownFieldException.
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
                    field2 = composite.decodeNullableSerializableElement(
                        descriptor, field, String.serializer(), field2
                    )
                }
                2 -> {
                    val field = 2
                    // The title map is decoded through the companion serializer and cast back from
                    // Any to Map<String, String>.
                    field3 = composite.decodeNullableSerializableElement(
                        descriptor, field, childSerializers[field]!!, field3
                    ) as Map<String, String>?
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // For input with url and title only, indexes 1 and 2 are decoded, then -1, so the model is
        // built with id null.
        return MiveRelHomeStagingStyleConfigApiModel(field1, field2, field3)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: MiveRelHomeStagingStyleConfigApiModel) {
        val composite = encoder.beginStructure(descriptor)
        // Each block below writes its field only when it is non-null or the format encodes
        // defaults; a null id with defaults on becomes an explicit null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            val field = 0
            composite.encodeNullableSerializableElement(
                descriptor, field, String.serializer(), value.id
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.url != null) {
            val field = 1
            composite.encodeNullableSerializableElement(
                descriptor, field, String.serializer(), value.url
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.title != null) {
            val field = 2
            // Casting the companion entry to KSerializer<Any> lets it accept the map despite the
            // array's out-projected type.
            composite.encodeNullableSerializableElement(
                descriptor,
                field,
                MiveRelHomeStagingStyleConfigApiModel.childSerializers[field] as KSerializer<Any>,
                value.title
            )
        }
        // Must follow all element writes, closing the structure opened by beginStructure.
        composite.endStructure(descriptor)
    }
}
