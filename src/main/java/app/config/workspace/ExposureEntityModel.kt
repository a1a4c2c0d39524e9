/*
 * Holds an on/off flag plus, for each side of a threshold (over and under), an exposure setting
 * and a string-to-string feedback map. Both exposure values go through
 * ThresholdExposureEntityModelSerializer. The companion array holds map serializers only at slots
 * 2 and 4. The secondary constructor takes a bit mask of decoded fields and throws unless all five
 * bits are set.
 */
package app.config.workspace

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class ExposureEntityModel(
    val enabled: Boolean,
    @Serializable(with = ThresholdExposureEntityModelSerializer::class) val overThresholdExposure: ThresholdExposureEntityModel,
    val overFeedback: Map<String, String>,
    @Serializable(with = ThresholdExposureEntityModelSerializer::class) val underThresholdExposure: ThresholdExposureEntityModel,
    val underFeedback: Map<String, String>
) {

    // ExposureEntityModelSerializer passes the seen bits; all five fields must have been decoded
    internal constructor(seen: Int, enabled: Boolean, overThresholdExposure: ThresholdExposureEntityModel?, overFeedback: Map<String, String>?, underThresholdExposure: ThresholdExposureEntityModel?, underFeedback: Map<String, String>?): this(
        kotlin.run {
            // 31 is binary 11111, one bit per field in declaration order. A mask of 27 (binary
            // 11011, the bit for overFeedback unset) throws here, and this happens before any of
            // the !! arguments below is evaluated.
            if (31 != (seen and 31)) throwMissingFieldException(seen, 31, ExposureEntityModelSerializer.descriptor)
            enabled
        },
        overThresholdExposure!!,
        overFeedback!!,
        underThresholdExposure!!,
        underFeedback!!,
    )

    /**
     * ExposureEntityModelSerializer reads slots 2 and 4, the feedback maps; the others use their
     * own serializers.
     */
    companion object {
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            MapSerializer(String.serializer(), String.serializer()),
            null,
            MapSerializer(String.serializer(), String.serializer())
        )
    }
}
