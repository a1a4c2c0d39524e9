/*
 * Describes one media version with five optional fields, all null by default;
 * MediaVersionSerializer encodes it, delegating thumbnails to ThumbnailSerializer and creationDate
 * to DateSerializer.
 */
package app.network.models

import kotlinx.serialization.Serializable
import java.util.Date

@Serializable(with = MediaVersionSerializer::class)
data class MediaVersionApiModel(
    val uuid: String? = null,
    val cdnS3Key: String? = null,
    val thumbnails: ThumbnailApiModel? = null,
    val creationDate: Date? = null,
    val tag: String? = null
) {
    override fun toString(): String =
        "MediaVersionApiModel(uuid=$uuid, cdnS3Key=$cdnS3Key, thumbnails=$thumbnails, creationDate=$creationDate, tag=$tag)"
}
