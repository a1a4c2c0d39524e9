/*
 * Holds a flag and a threshold model, and can be built from a bitmask of decoded fields that
 * rejects input missing either one.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config.workspace

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class BlurEntityModel internal constructor(
    val enabled: Boolean,
    @Serializable(with = ThresholdBlurEntityModelSerializer::class) val thresholdExposure: ThresholdBlurEntityModel,
){

    /**
     * Takes the mask built by BlurEntityModelSerializer; with seen = 1, 1 and 3 is 1, so the
     * absent thresholdExposure is reported before the !! is reached.
     */
    internal constructor(seen: Int, enabled: Boolean, thresholdExposure: ThresholdBlurEntityModel?): this(
        kotlin.run {
            // both fields must have been decoded
            if (3 != (seen and 3)) throwMissingFieldException(seen, 3, BlurEntityModelSerializer.descriptor)
            enabled
        },
        thresholdExposure!!,
    )
}
