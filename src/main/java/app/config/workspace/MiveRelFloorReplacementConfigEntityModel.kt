/*
 * Groups the floor-replacement categories and templates, both required lists, and keeps their list
 * serializers in a companion array indexed by element position.
 */
package app.config.workspace

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer

@Serializable
data class MiveRelFloorReplacementConfigEntityModel(
    val categories: List<MiveRelFloorReplacementConfigCategoryEntityModel>,
    val templates: List<FloorReplacementConfigTemplate>
){
    companion object{
        /**
         * Unlike the other tables here, no entry is null, so the serializer returns both entries
         * unchanged.
         */
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
            ArrayListSerializer(MiveRelFloorReplacementConfigCategoryEntityModelSerializer,), // List<MiveRelFloorReplacementConfigCategoryEntityModel>
            ArrayListSerializer(FloorReplacementConfigTemplateSerializer,), // List<FloorReplacementConfigTemplate>
        )
    }
}
