/*
 * Reads and writes ThemeApiModel as a one-element structure whose only element,
 * editingOptionsTitle, is a string-to-string map. The map serializer comes from
 * ThemeApiModel.childSerializers at index 0 and is cast back to its concrete type, a cast that the
 * UNCHECKED_CAST suppression covers.
 */
package sdk.config

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object ThemeApiModelSerializer : GeneratedSerializer<ThemeApiModel> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.sdk_config.ThemeApiModel", this, 1).apply {
            addElement("editingOptionsTitle", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Wrapping the serializer in nullable lets the descriptor report the element as nullable,
        // which matches the property's null default.
        return arrayOf((ThemeApiModel.childSerializers[0] as KSerializer<Map<String, String>>).nullable)
    }

    override fun deserialize(decoder: Decoder): ThemeApiModel {
        val composite = decoder.beginStructure(descriptor)

        var main: Map<String, String>? = null

        var decode = DECODE_DONE

        while (true) {
            // The loop returns index 0 for the map and DECODE_DONE at the end; any other index
            // throws UnknownFieldException.
            when (composite.decodeElementIndex(descriptor).also { decode = it }) {
                DECODE_DONE -> break

                0 -> main = composite.decodeNullableSerializableElement(descriptor, 0, ThemeApiModel.childSerializers[0] as KSerializer<Map<String, String>>, main)

                else -> throw UnknownFieldException(decode)
            }
        }

        composite.endStructure(descriptor)

        // An absent editingOptionsTitle yields ThemeApiModel(null). If the key repeats, the later
        // map replaces the earlier one unless the format merges through previousValue.
        return ThemeApiModel(main)
    }

    /**
     * An empty map is non-null, so it is still written even when defaults are off.
     */
    override fun serialize(encoder: Encoder, value: ThemeApiModel) {
        val composite = encoder.beginStructure(descriptor)

        // Null values are written only when the format asks for defaults
        if(composite.shouldEncodeElementDefault(descriptor, 0) || value.editingOptionsTitle != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, ThemeApiModel.childSerializers[0] as KSerializer<Map<String, String>>, value.editingOptionsTitle)
        }

        composite.endStructure(descriptor)
    }
}
