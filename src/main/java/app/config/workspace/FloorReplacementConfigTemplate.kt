/*
 * Holds a floor-replacement template entry with an id, a url, a title map from String to String
 * and a categoryId, all required. FloorReplacementConfigTemplateSerializer encodes and decodes it,
 * taking the map serializer from index 2 of the companion array.
 */
package app.config.workspace

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = FloorReplacementConfigTemplateSerializer::class)
data class FloorReplacementConfigTemplate(val id: String, val url: String, val title: Map<String, String>, val categoryId: String) {

    override fun toString(): String =
        "MiveRelFloorReplacementConfigTemplateEntityModel(id=$id, url=$url, title=$title, categoryId=$categoryId)"

    companion object {
        // Element serializers; null where the element is a plain string
        @JvmField
        val childSerializers: Array<KSerializer<*>?> =
            arrayOf(null, null, MapSerializer(String.serializer(), String.serializer()), null)
    }
}
