/*
 * Holds one floor-replacement category: an id and a title map from String keys to String values,
 * with a companion serializer table indexed like its constructor parameters.
 */
package app.config.workspace

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer

@Serializable
data class MiveRelFloorReplacementConfigCategoryEntityModel(
    val id: String,
    val title: Map<String, String>,
){
    companion object{
        val childSerializers: Array<KSerializer<*>?> = arrayOf<KSerializer<*>?>(
            null, // String
            LinkedHashMapSerializer(StringSerializer,StringSerializer), // Map<String, String>
        )
    }
}
