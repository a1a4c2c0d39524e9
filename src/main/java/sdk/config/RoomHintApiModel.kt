/*
 * Room hint with string-keyed title and description maps and a guidance image string, each null
 * when absent.
 */
package sdk.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cyvinor.realtors.core.network.models.sdk_config.RoomHintApiModel")
data class RoomHintApiModel(
    val title: Map<String, String>? = null,
    val description: Map<String, String>? = null,
    val guidanceImage: String? = null
)
