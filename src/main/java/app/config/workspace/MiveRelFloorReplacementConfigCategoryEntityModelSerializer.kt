/*
 * Converts MiveRelFloorReplacementConfigCategoryEntityModel to and from a kotlinx.serialization
 * format using a two-element descriptor in which both id and title are required. Decoding accepts
 * the elements in any order, marks each in the seen0 bitmask and fails if either is absent;
 * encoding always writes id first and title second. The map serializer comes from the model's
 * companion array at index 1.
 */
package app.config.workspace

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object MiveRelFloorReplacementConfigCategoryEntityModelSerializer : GeneratedSerializer<MiveRelFloorReplacementConfigCategoryEntityModel> {
    /**
     * Element names are the keys formats read and write, so renaming one stops data written under
     * the old name from decoding; false marks both elements as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.MiveRelFloorReplacementConfigCategoryEntityModel", MiveRelFloorReplacementConfigCategoryEntityModelSerializer, 2).apply {
        addElement("id", false)
        addElement("title", false)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        val f = MiveRelFloorReplacementConfigCategoryEntityModel.childSerializers
        return arrayOf(
            StringSerializer,
            f[1] as KSerializer<Map<String, String>>
        )
    }
    override fun deserialize(decoder: Decoder): MiveRelFloorReplacementConfigCategoryEntityModel {
        val beginStructure = decoder.beginStructure(descriptor)
        val f = MiveRelFloorReplacementConfigCategoryEntityModel.childSerializers
        var loop = true
        var seen0 = 0
        var id: String? = null
        var title: Map<String, String>? = null
        while (loop) {
            // -1 ends the loop once the decoder has no elements left; any other unexpected index
            // throws UnknownFieldException.
            when (val index = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    id = beginStructure.decodeStringElement(descriptor, index)
                    seen0 = seen0 or 1
                }
                1 -> {
                    // The title read so far is passed as the previous value, so the map serializer
                    // receives it if the same element is met again.
                    title = beginStructure.decodeSerializableElement(descriptor, index, f[1] as KSerializer<Map<String, String>>, title)
                    seen0 = seen0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        beginStructure.endStructure(descriptor)
        // every element without a default value must have been read
        val bitMask0 = 0b11
        // Example: input carrying only id leaves seen0 at 1; 1 and 3 is 1, not 3, so decoding
        // fails and reports title.
        if ((seen0 and bitMask0) != bitMask0) {
            throwMissingFieldException(seen0,  bitMask0, descriptor)
        }
        return MiveRelFloorReplacementConfigCategoryEntityModel(
            id = id as String,
            title = title as Map<String, String>,
        )
    }
    override fun serialize(encoder: Encoder, value: MiveRelFloorReplacementConfigCategoryEntityModel) {
        val beginStructure = encoder.beginStructure(descriptor)
        beginStructure.encodeStringElement(descriptor, 0, value.id)
        val f = MiveRelFloorReplacementConfigCategoryEntityModel.childSerializers
        beginStructure.encodeSerializableElement(descriptor, 1, f[1] as KSerializer<Map<String, String>>, value.title)
        beginStructure.endStructure(descriptor)
    }
}
