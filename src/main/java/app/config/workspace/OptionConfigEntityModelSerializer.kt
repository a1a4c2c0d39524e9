/*
 * Encodes and decodes OptionConfigEntityModel as five elements, in the order id, name,
 * description, itemIds, mandatory. The primitive elements go through the encoder's Int, String and
 * Boolean element calls. The description map and itemIds list use the serializers at indices 2 and
 * 3 of OptionConfigEntityModel.childSerializers, which the descriptor, serialize, childSerializers
 * and deserialize all read, so those two slots must stay non-null and of the cast types. Decoding
 * builds a five-bit mask of the elements seen and constructs the model only when all five are
 * present.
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
object OptionConfigEntityModelSerializer : GeneratedSerializer<OptionConfigEntityModel> {
    /**
     * Element indices 0 to 4 follow this order, and serialize and deserialize repeat them by
     * number.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.OptionConfigEntityModel"
    ) {
        element("id", Int.serializer().descriptor);
        element("name", String.serializer().descriptor);
        element("description", OptionConfigEntityModel.childSerializers[2]!!.descriptor);
        element("itemIds", OptionConfigEntityModel.childSerializers[3]!!.descriptor);
        element("mandatory", Boolean.serializer().descriptor);
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: OptionConfigEntityModel) {
        val output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, value.id);
        output.encodeStringElement(descriptor, 1, value.name);
        output.encodeSerializableElement(
            descriptor,
            2,
            OptionConfigEntityModel.childSerializers[2] as KSerializer<Map<String, String>>,
            value.description
        );
        output.encodeSerializableElement(
            descriptor,
            3,
            OptionConfigEntityModel.childSerializers[3] as KSerializer<List<Int>>,
            value.itemIds
        );
        output.encodeBooleanElement(descriptor, 4, value.mandatory);
        output.endStructure(descriptor);
    }

    /**
     * Returns serializers in descriptor order, using the built-in Int, String and Boolean
     * serializers where the companion array holds null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializerArray = OptionConfigEntityModel.childSerializers;
        return arrayOf<KSerializer<*>>(
            Int.serializer(),
            String.serializer(),
            kSerializerArray[2]!!,
            kSerializerArray[3]!!,
            Boolean.serializer()
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): OptionConfigEntityModel {
        val compositeDecoder = decoder.beginStructure(descriptor);
        val kSerializerArray = OptionConfigEntityModel.childSerializers;
        var decoding = true;
        var seen = 0;
        // id and mandatory start as 0 and false only so they have a value; the mask check stops
        // those defaults from reaching a model when the elements are absent.
        var id = 0;
        var name: String? = null;
        var description: Map<String, String>? = null;
        var itemIds: List<Int>? = null;
        var mandatory = false;
        while (decoding) {
            // -1 ends the loop; other indices may arrive in any order.
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    id = compositeDecoder.decodeIntElement(descriptor, 0);
                    seen = seen or 1;
                } else if (decodeElementIndex == 1) {
                    name = compositeDecoder.decodeStringElement(descriptor, 1);
                    seen = seen or 2;
                } else if (decodeElementIndex == 2) {
                    // The description read so far is passed as the previous value if index 2 is
                    // reported again.
                    description = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        2,
                        kSerializerArray[2] as KSerializer<Map<String, String>>,
                        description
                    );
                    seen = seen or 4;
                } else if (decodeElementIndex == 3) {
                    itemIds =
                        compositeDecoder.decodeSerializableElement(
                            descriptor,
                            3,
                            kSerializerArray[3] as KSerializer<List<Int>>,
                            itemIds
                        );
                    seen = seen or 8;
                } else if (decodeElementIndex == 4) {
                    mandatory = compositeDecoder.decodeBooleanElement(descriptor, 4);
                    // 0x10 is bit 4, for mandatory, the highest of the five mask bits.
                    seen = seen or 0x10;
                } else {
                    // Indices above 4 are not declared, so decoding stops here.
                    throw UnknownFieldException(decodeElementIndex);
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Every element is required
        if ((seen and 0x1f) != 0x1f) {
            // 0x1f is binary 11111. If itemIds is missing, seen is 0x17 (binary 10111), and 0x17
            // and 0x1f is 0x17, so this throws for element 3.
            throwMissingFieldException(seen, 0x1f, descriptor);
        }
        return OptionConfigEntityModel(
            id,
            name!!,
            description!!,
            itemIds!!,
            mandatory
        );
    }
}
