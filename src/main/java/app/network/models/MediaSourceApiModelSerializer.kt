// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.models

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object MediaSourceApiModelSerializer : GeneratedSerializer<MediaSourceApiModel> {
    /**
     * Has a single element, so name has index 0 in every method below, and the count 1 must match
     * the one addElement call.
     */
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.MediaSourceApiModel",
                this, 1).apply {
            // Optional element: a missing name key decodes without error and leaves name null.
            addElement("name", true)
        }

    public override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf<KSerializer<*>>(String.serializer().nullable)

    public override fun serialize(encoder: Encoder, value: MediaSourceApiModel) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // name is written only when it is non-null or when the format encodes defaults, so with a
        // format that skips defaults a null name yields an empty object.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.name != null) {
            composite.encodeNullableSerializableElement(desc, 0, String.serializer(), value.name)
        }
        composite.endStructure(desc)
    }

    public override fun deserialize(decoder: Decoder): MediaSourceApiModel {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var name: String? = null
        var reading = true
        var seen = 0
        while (reading) {
            // Loops until decodeElementIndex returns -1, and any index other than 0 raises
            // UnknownFieldException. If the name key repeats, the last value read is kept because
            // name is reassigned each time.
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> reading = false
                0 -> {
                    name = composite.decodeNullableSerializableElement(desc, 0, String.serializer(), name)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // Builds the model from name alone. name starts as null, so the model gets null when the
        // key never appeared.
        return MediaSourceApiModel(name)
    }
}
