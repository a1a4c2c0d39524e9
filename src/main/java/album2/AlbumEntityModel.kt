package album2

import java.util.Date

/**
 * remoteId, cover, rate and coverCdnS3Key may be null; other fields never are.
 */
data class AlbumEntityModel(
    val localId: Int,
    val remoteId: String?,
    val name: String,
    val createdAt: Date,
    val cover: String?,
    val viewedByUser: Boolean,
    val rate: Int?,
    val userId: String,
    val reference: String,
    val status: AlbumState,
    val totalMedias: Int,
    val coverCdnS3Key: String?,
    val lastFailingReason: AlbumFailureReason
)
