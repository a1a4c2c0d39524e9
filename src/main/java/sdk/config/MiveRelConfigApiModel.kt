/*
 * Serializable feature settings: home staging and floor replacement are nested objects, sky
 * replacement and wall painting are lists, and magic eraser is a flag. Every field is nullable and
 * defaults to null.
 */
package sdk.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cyvinor.realtors.core.network.models.sdk_config.MiveRelConfigApiModel")
data class MiveRelConfigApiModel(
    val homeStaging: MiveRelHomeStagingConfigApiModel? = null,
    val skyReplacement: List<MiveRelSkyReplacementConfigApiModel>? = null,
    val wallPainting: List<MiveRelWallPaintingConfigApiModel>? = null,
    val magicEraser: Boolean? = null,
    val floorReplacement: MiveRelFloorReplacementConfigApiModel? = null,
)
