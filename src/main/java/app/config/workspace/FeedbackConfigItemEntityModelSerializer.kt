/*
 * Encodes and decodes FeedbackConfigItemEntityModel as key then label, at indices 0 and 1. The
 * descriptor, serialize, deserialize and childSerializers all take the label map serializer from
 * FeedbackConfigItemEntityModel.childSerializers[1]. Decoding builds a two-bit mask and refuses to
 * return an item unless both elements arrived.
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
object FeedbackConfigItemEntityModelSerializer :
    GeneratedSerializer<FeedbackConfigItemEntityModel> {
    /**
     * Its element order sets the indices used below. FeedbackConfigEntityModel nests this
     * serializer inside its list serializer for items.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.FeedbackConfigItemEntityModel"
    ) {
        element("key", String.serializer().descriptor);
        element("label", FeedbackConfigItemEntityModel.childSerializers[1]!!.descriptor);
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: FeedbackConfigItemEntityModel) {
        val output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.key);
        output.encodeSerializableElement(
            descriptor,
            1,
            FeedbackConfigItemEntityModel.childSerializers[1] as KSerializer<Map<String, String>>,
            value.label
        );
        output.endStructure(descriptor);
    }

    /**
     * Index 0 gets the built-in String serializer because the companion array holds null there.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            FeedbackConfigItemEntityModel.childSerializers[1]!!
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): FeedbackConfigItemEntityModel {
        val compositeDecoder = decoder.beginStructure(descriptor);
        var key: String? = null;
        var label: Map<String, String>? = null;
        var seen = 0;
        var decoding = true;
        while (decoding) {
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            // -1 signals there are no more elements and ends the loop; elements may arrive in any
            // order before that.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                key = compositeDecoder.decodeStringElement(descriptor, 0)
                seen = seen or 1;
            } else if (decodeElementIndex == 1) {
                // The label read so far is passed back as the previous value if index 1 is
                // reported again.
                label = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    1,
                    FeedbackConfigItemEntityModel.childSerializers[1] as KSerializer<Map<String, String>>,
                    label
                );
                seen = seen or 2;
            } else {
                throw UnknownFieldException(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Every element is required
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor);
        }
        return FeedbackConfigItemEntityModel(key!!, label!!);
    }
}
