/*
 * Holds a theme's editingOptionsTitle map of String to String, whose map serializer sits at index
 * 0 of the companion array.
 */
package app.config.workspace

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer

@Serializable
data class ThemeEntityModel(
    val editingOptionsTitle: Map<String, String>
){
    companion object{
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
            LinkedHashMapSerializer(StringSerializer,StringSerializer), // Map<String, String>
        )
    }
}
