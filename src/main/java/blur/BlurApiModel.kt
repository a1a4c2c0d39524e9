package blur

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The blur check of a shot in the workspace config; every key may be absent and then stays null
 * (the mapper, app.mapper.ModuleFunction, fills the defaults).
 */
@Serializable
data class BlurApiModel(
    val enabled: Boolean? = null,
    val threshold: BlurThresholdApiModel? = null,
)

@Serializable
data class BlurThresholdApiModel(
    val edge: Int? = null,
    val minimumEdges: Int? = null,
    val sharpnessBlur: Double? = null,
)

/** The generated serializer under the name ShotApiModelSerializer uses. */
val BlurApiModelSerializer: KSerializer<BlurApiModel> get() = BlurApiModel.serializer()
