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
public object MiveRelProcessStatusDataImageApiModelSerializer :
        GeneratedSerializer<MiveRelProcessStatusDataImageApiModel> {
    /**
     * Descriptor with a single element, url at index 0; the count 1 must match the one addElement
     * call.
     */
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.network.models.MiveRelProcessStatusDataImageApiModel",
                this, 1).apply {
            // Optional, so an object without url decodes to a model whose url is null rather than
            // failing.
            addElement("url", true)
        }

    /**
     * One nullable String serializer, matching the String.serializer() used for url in serialize
     * and deserialize.
     */
    public override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf<KSerializer<*>>(String.serializer().nullable)

    public override fun serialize(encoder: Encoder, value: MiveRelProcessStatusDataImageApiModel) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // Skips url when it is null unless the encoder asks for defaults. In that case a null url
        // is written as an empty object and decodes back to null.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.url != null) {
            composite.encodeNullableSerializableElement(desc, 0, String.serializer(), value.url)
        }
        composite.endStructure(desc)
    }

    public override fun deserialize(decoder: Decoder): MiveRelProcessStatusDataImageApiModel {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var url: String? = null
        var reading = true
        var seen = 0
        while (reading) {
            // Reads until decodeElementIndex signals -1. An index other than 0 throws
            // UnknownFieldException, and an explicit null url decodes to null.
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> reading = false
                0 -> {
                    url = composite.decodeNullableSerializableElement(desc, 0, String.serializer(), url)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // Constructs the model from url alone. No presence mask is needed here because an absent
        // key and a null value both leave url null.
        return MiveRelProcessStatusDataImageApiModel(url)
    }
}
