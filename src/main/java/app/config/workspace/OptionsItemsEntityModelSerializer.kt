/*
 * Encodes and decodes OptionsItemsEntityModel as five elements: id, name, label, media and
 * subOptionId at indices 0 to 4. The label map serializer is read from
 * OptionsItemsEntityModel.childSerializers[2], and media goes through MediaEntityModelSerializer.
 * The two Int elements and the name use the encoder's primitive calls. Decoding records each
 * element in a five-bit mask and returns a model only once every bit is set.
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
object OptionsItemsEntityModelSerializer :
    GeneratedSerializer<OptionsItemsEntityModel> {
    /**
     * This order fixes the indices that serialize and deserialize write by number.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.OptionsItemsEntityModel"
    ) {
        element("id", Int.serializer().descriptor);
        element("name", String.serializer().descriptor);
        element("label", OptionsItemsEntityModel.childSerializers[2]!!.descriptor);
        element("media", MediaEntityModelSerializer.descriptor);
        element("subOptionId", Int.serializer().descriptor);
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: OptionsItemsEntityModel) {
        val output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, value.id);
        output.encodeStringElement(descriptor, 1, value.name);
        output.encodeSerializableElement(
            descriptor,
            2,
            OptionsItemsEntityModel.childSerializers[2] as KSerializer<Map<String, String>>,
            value.label
        );
        // media is written as a whole nested structure through MediaEntityModelSerializer.
        output.encodeSerializableElement(descriptor, 3, MediaEntityModelSerializer, value.media);
        output.encodeIntElement(descriptor, 4, value.subOptionId);
        output.endStructure(descriptor);
    }

    /**
     * Matches the descriptor order, with slot 2 from the companion array and built-in or media
     * serializers elsewhere.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            String.serializer(),
            OptionsItemsEntityModel.childSerializers[2]!!,
            MediaEntityModelSerializer,
            Int.serializer()
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): OptionsItemsEntityModel {
        val compositeDecoder = decoder.beginStructure(descriptor);
        var media: MediaEntityModel? = null;
        // subOptionId and id default to 0 only so they are assigned; the mask, not these zeros,
        // shows whether they were read.
        var subOptionId = 0;
        var id = 0;
        var name: String? = null;
        var label: Map<String, String>? = null;
        var seen = 0;
        var decoding = true;
        while (decoding) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            // -1 means the structure is done; before that, indices can come in any order.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                id = compositeDecoder.decodeIntElement(descriptor, 0)
                seen = seen or 1;
            } else if (decodeElementIndex == 1) {
                name = compositeDecoder.decodeStringElement(descriptor, 1)
                seen = seen or 2;
            } else if (decodeElementIndex == 2) {
                label = compositeDecoder.decodeSerializableElement(
                    descriptor, 2, OptionsItemsEntityModel.childSerializers[2] as KSerializer<Map<String, String>>, label
                )
                seen = seen or 4;
            } else if (decodeElementIndex == 3) {
                // The media read so far is handed back as the previous value if index 3 appears
                // again.
                media = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    3,
                    MediaEntityModelSerializer,
                    media
                )
                seen = seen or 8;
            } else if (decodeElementIndex == 4) {
                subOptionId = compositeDecoder.decodeIntElement(descriptor, 4);
                seen = seen or 0x10;
            } else {
                // Any index outside 0 to 4 is undeclared, so decoding stops here.
                throw UnknownFieldException(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Every element is required
        if ((seen and 0x1f) != 0x1f) {
            // If subOptionId is missing, seen is 0x0f, and 0x0f and 0x1f is 0x0f, not 0x1f, so
            // this throws instead of returning a subOptionId of 0.
            throwMissingFieldException(seen, 0x1f, descriptor);
        }
        return OptionsItemsEntityModel(
            id,
            name!!,
            label!!,
            media!!,
            subOptionId
        );
    }
}
