/*
 * Decodes an error body whose error and error_description fields are both optional and become null
 * when missing.
 */
package error.uam

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cyvinor.realtors.core.network.models.error.UamErrorResponseApiModel")
data class UamErrorResponseApiModel(
    val error: String? = null,
    @SerialName("error_description")
    val errorDescription: String? = null
)
