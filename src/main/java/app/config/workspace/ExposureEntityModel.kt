package app.config.workspace

import kotlinx.serialization.Serializable

/**
 * The plugin generates this serializer, and all five properties are required when decoding.
 */
@Serializable
data class ExposureEntityModel(
    val enabled: Boolean,
    @Serializable(with = ThresholdExposureEntityModelSerializer::class) val overThresholdExposure: ThresholdExposureEntityModel,
    val overFeedback: Map<String, String>,
    @Serializable(with = ThresholdExposureEntityModelSerializer::class) val underThresholdExposure: ThresholdExposureEntityModel,
    val underFeedback: Map<String, String>
)
