/*
 * One feedback entry: a key plus a string-keyed label map; absent fields decode as null.
 */
package sdk.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cyvinor.realtors.core.network.models.sdk_config.FeedbackConfigItemApiModel")
data class FeedbackConfigItemApiModel(
    val key: String? = null,
    val label: Map<String, String>? = null
)
