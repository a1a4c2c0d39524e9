/*
 * Holds a named feedback config with a trigger count and item list; each field decodes as null
 * when absent.
 */
package sdk.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cyvinor.realtors.core.network.models.sdk_config.FeedbackConfigApiModel")
data class FeedbackConfigApiModel(
    val name: String? = null,
    val triggerCount: Int? = null,
    val items: List<FeedbackConfigItemApiModel>? = null
)
