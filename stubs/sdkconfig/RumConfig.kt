// Stand-in for Configuration.Feature.RUM of the Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android,
// not served) and for the Configuration.Builder blocks that the app's builder calls run
// (trackInteractions, trackLongTasks, useViewTrackingStrategy): each records the strategy in the
// builder's RUM configuration, nothing is sent.
package sdkconfig

import builder.ComponentContainer

data class RumConfig(
    val endpointUrl: String,
    val plugins: List<Any>,
    val samplingRate: Float,
    val telemetrySamplingRate: Float,
    val userActionTrackingStrategy: Any?,
    val viewTrackingStrategy: Any?,
    val longTaskTrackingStrategy: Any?,
    val rumEventMapper: Any,
    val vitalsUpdateFrequency: Int
)

/** Kind 0: trackInteractions (user action tracking); kind 1: useViewTrackingStrategy. */
class FeatureSettingAction(
    private val kind: Int,
    private val builder: ComponentContainer,
    private val strategy: Any
) : () -> Unit {
    constructor(builder: ComponentContainer, strategy: Any) : this(0, builder, strategy)

    override fun invoke() {
        val rumConfig = builder.rumConfig as RumConfig
        builder.rumConfig = if (kind == 0) {
            rumConfig.copy(userActionTrackingStrategy = strategy)
        } else {
            rumConfig.copy(viewTrackingStrategy = strategy)
        }
    }
}

/** trackLongTasks: the long task threshold in milliseconds. */
class LongTaskSettingAction(private val builder: ComponentContainer, private val thresholdMs: Long) : () -> Unit {
    override fun invoke() {
        builder.rumConfig = (builder.rumConfig as RumConfig).copy(longTaskTrackingStrategy = thresholdMs)
    }
}
