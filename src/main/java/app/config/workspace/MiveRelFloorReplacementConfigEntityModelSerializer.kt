/*
 * Converts MiveRelFloorReplacementConfigEntityModel to and from a kotlinx.serialization format
 * with a descriptor of two required elements, categories and templates. Deserialization loops over
 * element indexes from the decoder, decodes each list with the companion serializer at the same
 * index and records it in seen0; after endStructure it demands both bits before building the
 * model. Serialization writes both lists unconditionally in descriptor order.
 */
package app.config.workspace

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object MiveRelFloorReplacementConfigEntityModelSerializer : GeneratedSerializer<MiveRelFloorReplacementConfigEntityModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.MiveRelFloorReplacementConfigEntityModel", MiveRelFloorReplacementConfigEntityModelSerializer, 2).apply {
        addElement("categories", false)
        addElement("templates", false)
    }
    /**
     * Both entries come straight from the companion array, which already holds non-null list
     * serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val f = MiveRelFloorReplacementConfigEntityModel.childSerializers
        return arrayOf(
            f[0],
            f[1]
        )
    }
    override fun deserialize(decoder: Decoder): MiveRelFloorReplacementConfigEntityModel {
        val beginStructure = decoder.beginStructure(descriptor)
        val f = MiveRelFloorReplacementConfigEntityModel.childSerializers
        var loop = true
        var seen0 = 0
        var categories: List<MiveRelFloorReplacementConfigCategoryEntityModel>? = null
        var templates: List<FloorReplacementConfigTemplate>? = null
        while (loop) {
            when (val index = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    // The cast only restores the static type lost in the star-projected array, so
                    // the entry at index 0 must really be the category list serializer.
                    categories = beginStructure.decodeSerializableElement(descriptor, index, f[0] as KSerializer<List<MiveRelFloorReplacementConfigCategoryEntityModel>>, categories)
                    seen0 = seen0 or 1
                }
                1 -> {
                    templates = beginStructure.decodeSerializableElement(descriptor, index, f[1] as KSerializer<List<FloorReplacementConfigTemplate>>, templates)
                    seen0 = seen0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        beginStructure.endStructure(descriptor)
        // every element without a default value must have been read
        val bitMask0 = 0b11
        // Example: input with templates but no categories gives seen0 = 2; 2 and 3 is 2, not 3, so
        // decoding throws and reports categories as missing.
        if ((seen0 and bitMask0) != bitMask0) {
            throwMissingFieldException(seen0,  bitMask0, descriptor)
        }
        // These casts follow the bit check, so neither list can still be null here.
        return MiveRelFloorReplacementConfigEntityModel(
            categories = categories as List<MiveRelFloorReplacementConfigCategoryEntityModel>,
            templates = templates as List<FloorReplacementConfigTemplate>,
        )
    }
    override fun serialize(encoder: Encoder, value: MiveRelFloorReplacementConfigEntityModel) {
        val beginStructure = encoder.beginStructure(descriptor)
        val f = MiveRelFloorReplacementConfigEntityModel.childSerializers
        // Neither list is optional, so an empty list is still written as an element.
        beginStructure.encodeSerializableElement(descriptor, 0, f[0] as KSerializer<List<MiveRelFloorReplacementConfigCategoryEntityModel>>, value.categories)
        beginStructure.encodeSerializableElement(descriptor, 1, f[1] as KSerializer<List<FloorReplacementConfigTemplate>>, value.templates)
        beginStructure.endStructure(descriptor)
    }
}
