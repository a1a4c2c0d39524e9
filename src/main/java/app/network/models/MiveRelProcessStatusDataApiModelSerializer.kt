/*
 * Converts MiveRelProcessStatusDataApiModel, which has a single optional image element, to and
 * from a structured format. The nested image is handed to
 * MiveRelProcessStatusDataImageApiModelSerializer. Decoding records in a one-bit mask whether
 * image appeared and passes that mask with the value to the model's constructor. Encoding leaves
 * out a null image unless defaults are requested.
 */
package app.network.models

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MiveRelProcessStatusDataApiModelSerializer : GeneratedSerializer<MiveRelProcessStatusDataApiModel> {

    /**
     * A count of 1 with image marked optional, so an empty object decodes with the mask still at
     * 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.example.homes.core.network.models.MiveRelProcessStatusDataApiModel", this, 1).apply {
        addElement("image", true)
    }

    private val __childSerializers = arrayOf<KSerializer<*>>(
        MiveRelProcessStatusDataImageApiModelSerializer.nullable
    )

    override fun childSerializers(): Array<KSerializer<*>> {
        return __childSerializers
    }

    override fun deserialize(decoder: Decoder): MiveRelProcessStatusDataApiModel {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        // image stays null and the mask stays 0 if the key never appears.
        var image: MiveRelProcessStatusDataImageApiModel? = null
        var bitMask0 = 0
        var unused = true
        while (unused) {
            when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    // -1 means no elements remain, and the loop exits here.
                    unused = false
                    break
                }

                0 -> {
                    image = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, MiveRelProcessStatusDataImageApiModelSerializer, image)
                    // With only one element the mask is assigned 1 rather than ORed; it remains 0
                    // only if image never appeared.
                    bitMask0 = 1
                }

                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // The mask goes in as the first constructor argument, alongside the decoded image.
        return MiveRelProcessStatusDataApiModel(bitMask0, image)
    }

    override fun serialize(encoder: Encoder, value: MiveRelProcessStatusDataApiModel) {
        val compositeEncoders = encoder.beginStructure(descriptor)

        // A null image is omitted unless the encoder asks for defaults to be written.
        if (compositeEncoders.shouldEncodeElementDefault(descriptor, 0) || value.image != null) {
            compositeEncoders.encodeNullableSerializableElement(descriptor, 0, MiveRelProcessStatusDataImageApiModelSerializer, value.image)
        }

        compositeEncoders.endStructure(descriptor)
    }
}
