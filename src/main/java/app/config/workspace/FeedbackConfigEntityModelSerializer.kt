/*
 * Encodes and decodes FeedbackConfigEntityModel as a three-element structure: name, triggerCount
 * and items at indices 0 to 2. The descriptor, serialize, childSerializers and deserialize all
 * take the list serializer from FeedbackConfigEntityModel.childSerializers[2], so that slot must
 * stay non-null and match the items type. Decoding loops over the element indices the format
 * reports and records each one in a bit mask. It builds the model only once all three bits are
 * set.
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
object FeedbackConfigEntityModelSerializer :
    GeneratedSerializer<FeedbackConfigEntityModel> {
    /**
     * Element order here fixes the indices 0, 1 and 2 that serialize and deserialize use by
     * number, so reordering one side alone mismatches fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.FeedbackConfigEntityModel"
    ) {
        element("name", String.serializer().descriptor);
        element("triggerCount", Int.serializer().descriptor);
        element("items", FeedbackConfigEntityModel.childSerializers[2]!!.descriptor);
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: FeedbackConfigEntityModel) {
        val output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.name);
        output.encodeIntElement(descriptor, 1, value.triggerCount);
        output.encodeSerializableElement(
            descriptor,
            2,
            FeedbackConfigEntityModel.childSerializers[2] as KSerializer<List<FeedbackConfigItemEntityModel>>,
            value.items
        );
        output.endStructure(descriptor);
    }

    /**
     * Lists serializers in descriptor order, with the built-in String and Int serializers filling
     * the slots where the companion array holds null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            Int.serializer(),
            FeedbackConfigEntityModel.childSerializers[2]!!
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): FeedbackConfigEntityModel {
        val compositeDecoder = decoder.beginStructure(descriptor);
        var name: String? = null;
        var decoding = true;
        var seen = 0;
        // triggerCount starts at 0 only because an Int needs a value; the mask check keeps that
        // default from reaching a model when the element is absent.
        var triggerCount = 0;
        var items: List<FeedbackConfigItemEntityModel>? = null;
        while (decoding) {
            // The format may report elements in any order, and -1 marks the end of the structure.
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    name = compositeDecoder.decodeStringElement(this.descriptor, 0)
                    seen = seen or 1;
                } else if (decodeElementIndex == 1) {
                    triggerCount = compositeDecoder.decodeIntElement(descriptor, 1);
                    seen = seen or 2;
                } else if (decodeElementIndex == 2) {
                    // The items read so far are passed as the previous value, for a format that
                    // reports index 2 more than once.
                    items = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        2,
                        FeedbackConfigEntityModel.childSerializers[2] as KSerializer<List<FeedbackConfigItemEntityModel>>,
                        items
                    );
                    seen = seen or 4;
                } else {
                    // Any index past 2 is an element this descriptor does not declare.
                    throw UnknownFieldException(decodeElementIndex);
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Every element is required
        if ((seen and 7) != 7) {
            // With seen 5 (name and items present, no triggerCount), 5 and 7 is 5, so this throws
            // naming the missing element instead of building a model with triggerCount 0.
            throwMissingFieldException(seen, 7, descriptor);
        }
        return FeedbackConfigEntityModel(name!!, triggerCount, items!!);
    }
}
