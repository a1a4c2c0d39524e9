/*
 * Converts MiveRelSkyReplacementConfigApiModel to and from a three-element structure: an Int id at
 * index 0, then the category and url strings at indexes 1 and 2. Unlike the other serializers here
 * it keeps no companion array, and every element uses a built-in primitive serializer made
 * nullable. The descriptor, childSerializers() and both the decode and encode paths share the same
 * index order, so adding a field means updating all four in step. Absent fields decode to null,
 * and null fields are left out unless the format encodes defaults.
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
object MiveRelSkyReplacementConfigApiModelSerializer :
    GeneratedSerializer<MiveRelSkyReplacementConfigApiModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.cyvinor.realtors.core.network.models.sdk_config.MiveRelSkyReplacementConfigApiModel",
            this,
            3
        ).apply {
            // Every element is optional, so partial input decodes with the missing fields null.
            addElement("id", true)
            addElement("category", true)
            addElement("url", true)
        }

    /**
     * Array order must match the addElement order, since element descriptors are taken from it by
     * position.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): MiveRelSkyReplacementConfigApiModel {
        val composite = decoder.beginStructure(descriptor)
        var field1: Int? = null
        var field2: String? = null
        var field3: String? = null
        var flag = true
        // The format returns each present element's index, and -1 ends the loop; an index past 2
        // throws UnknownFieldException.
        while (flag) {
            when (val index =
                composite.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {
                    val field = 0
                    // An id that the Int serializer cannot parse makes the decoder throw instead
                    // of returning null.
                    field1 = composite.decodeNullableSerializableElement(
                        descriptor, field, Int.serializer(), field1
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
                    field3 = composite.decodeNullableSerializableElement(
                        descriptor, field, String.serializer(), field3
                    )
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // For input with id 5 and url "x", indexes 0 and 2 are decoded before -1, giving id 5,
        // category null and url "x".
        return MiveRelSkyReplacementConfigApiModel(field1, field2, field3)
    }

    override fun serialize(encoder: Encoder, value: MiveRelSkyReplacementConfigApiModel) {
        val composite = encoder.beginStructure(descriptor)
        // A null id matches the default and is skipped unless shouldEncodeElementDefault returns
        // true, in which case an explicit null is written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            val field = 0
            composite.encodeNullableSerializableElement(
                descriptor, field, Int.serializer(), value.id
            )
        }
        // Same rule for category: with defaults off, a model of id 5 and null category writes only
        // id and url.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.category != null) {
            val field = 1
            composite.encodeNullableSerializableElement(
                descriptor, field, String.serializer(), value.category
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.url != null) {
            val field = 2
            composite.encodeNullableSerializableElement(
                descriptor, field, String.serializer(), value.url
            )
        }
        composite.endStructure(descriptor)
    }
}
