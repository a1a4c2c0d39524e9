/*
 * @Required makes mode and expiresIn mandatory in decoded input even though they have defaults.
 * The default expiresIn is 86400.
 */
package app.network.models

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = PreuploadSignedUrlsRequestMediaApiModelSerializer::class)
data class PreuploadSignedUrlsRequestMediaApiModel(
    @SerialName("file_id") val mediaLocalId: String,
    val mimetype: String,
    @Required val mode: String = "standard",
    @Required val expiresIn: Int = 24 * 60 * 60, // 24h
)
