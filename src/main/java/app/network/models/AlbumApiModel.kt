/*
 * Holds one album record whose nine fields are all nullable and default to null, so any element
 * absent from the input stays null; createdAt is converted through DateSerializer.
 */
package app.network.models

import app.state2.DateSerializer
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class AlbumApiModel(

    val uuid: String? = null,

    val name: String? = null,

    val totalMedias: Int? = null,

    @Serializable(with = DateSerializer::class)
    val createdAt: Date? = null,

    val averageQualityScore: Float? = null,

    val reference: String? = null,

    val cover: String? = null,

    val coverCdnS3Key: String? = null,

    val isFullyDelivered: Boolean? = null

)
