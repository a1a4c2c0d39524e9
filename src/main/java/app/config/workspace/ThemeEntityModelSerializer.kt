/*
 * Converts ThemeEntityModel to and from a kotlinx.serialization format through a one-element
 * descriptor holding the required editingOptionsTitle map. Decoding reads the map with the
 * companion serializer, sets bit 1 of seen0 and fails after endStructure when the map never
 * appeared; encoding always writes the map.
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

object ThemeEntityModelSerializer : GeneratedSerializer<ThemeEntityModel> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cyvinor.realtors.core.persistence.dao.entities.config.workspace.ThemeEntityModel", ThemeEntityModelSerializer, 1).apply {
        addElement("editingOptionsTitle", false)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        val f = ThemeEntityModel.childSerializers
        return arrayOf(f[0])
    }
    override fun deserialize(decoder: Decoder): ThemeEntityModel {
        val beginStructure = decoder.beginStructure(descriptor)
        val f = ThemeEntityModel.childSerializers
        var loop = true
        var seen0 = 0
        var editingOptionsTitle: Map<String, String>? = null
        while (loop) {
            // Index -1 means the decoder is done; any index other than 0 throws
            // UnknownFieldException.
            when (val index = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    editingOptionsTitle = beginStructure.decodeSerializableElement(descriptor, index, f[0] as KSerializer<Map<String, String>>, editingOptionsTitle)
                    seen0 = seen0 or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        beginStructure.endStructure(descriptor)
        // every element without a default value must have been read
        val bitMask0 = 0b1
        // Example: an empty structure leaves seen0 at 0, and 0 and 1 is 0, so decoding throws and
        // reports editingOptionsTitle.
        if ((seen0 and bitMask0) != bitMask0) {
            throwMissingFieldException(seen0,  bitMask0, descriptor)
        }
        // The cast is reached only after the bit check, so the map is non-null; an empty map still
        // passes.
        return ThemeEntityModel(
            editingOptionsTitle = editingOptionsTitle as Map<String, String>,
        )
    }
    override fun serialize(encoder: Encoder, value: ThemeEntityModel) {
        val beginStructure = encoder.beginStructure(descriptor)
        val f = ThemeEntityModel.childSerializers
        beginStructure.encodeSerializableElement(descriptor, 0, f[0] as KSerializer<Map<String, String>>, value.editingOptionsTitle)
        beginStructure.endStructure(descriptor)
    }
}
