/*
 * Holds one workspace's editing-feature settings, where only homeStaging is required and each
 * other feature defaults to null, and keeps a table of element serializers that
 * MiveRelConfigEntityModelSerializer reads by index.
 */
package app.config.workspace

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.ArrayListSerializer

@Serializable
data class MiveRelConfigEntityModel(
    val homeStaging: HomeStagingConfig,
    val skyReplacement: List<SkyReplacementConfig?>? = null,
    val wallPainting: List<MiveRelWallPaintingConfigEntityModel?>? = null,
    val magicEraser: Boolean? = null,
    val floorReplacement: MiveRelFloorReplacementConfigEntityModel? = null,
){
    companion object{
        /**
         * Index i matches constructor parameter i; null entries mark elements whose serializer is
         * named directly in the serializer object, and the two list entries accept null items
         * inside the list.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf<KSerializer<*>?>(
            null, // HomeStagingConfig
            ArrayListSerializer(SkyReplacementConfigSerializer.nullable), // List<SkyReplacementConfig?>?
            ArrayListSerializer(MiveRelWallPaintingConfigEntityModelSerializer.nullable), // List<MiveRelWallPaintingConfigEntityModel?>?
            null, // Boolean?
            null, // MiveRelFloorReplacementConfigEntityModel?
        )
    }
}
