/*
 * Encodes and decodes OrientationParametersEntityModel as a structure holding one string element,
 * valid, at index 0. deserialize reads until the decoder reports the end and notes in a one-bit
 * mask whether valid arrived. It throws if valid did not arrive.
 */
package app.config.workspace

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object OrientationParametersEntityModelSerializer :
    GeneratedSerializer<OrientationParametersEntityModel> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.OrientationParametersEntityModel"
    ) {
        // This single element is index 0 in both serialize and deserialize.
        element("valid", String.serializer().descriptor);
    }

    override fun serialize(encoder: Encoder, value: OrientationParametersEntityModel) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.valid)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // A single String serializer, matching the descriptor's one element.
        return arrayOf(String.serializer())
    }

    override fun deserialize(decoder: Decoder): OrientationParametersEntityModel {
        val compositeDecoder = decoder.beginStructure(descriptor);

        var valid: String? = null;
        var seen = 0;
        var decoding = true;

        while (decoding) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                valid = compositeDecoder.decodeStringElement(descriptor, 0)
                // Assigning 1 instead of or-ing is enough because there is only one bit to set; a
                // repeated index 0 keeps the later string.
                seen = 1;
            } else {
                throw UnknownFieldException(decodeElementIndex)
            }
        }

        compositeDecoder.endStructure(descriptor);

        // The only element is required
        if ((seen and 1) != 1) {
            // An empty structure leaves seen at 0, and 0 and 1 is 0, so this throws before valid!!
            // is reached.
            throwMissingFieldException(seen, 1, descriptor);
        }

        return OrientationParametersEntityModel(valid!!)
    }
}
