package media3

import java.util.Date

/**
 * Unlike the parent media, each version always has a non-null remoteId.
 */
data class MediaVersionDomainModel(
    val remoteId: String,
    val cdnS3Key: String,
    val order: Int,
    val rating: MediaVersionRatingDomainModel,
    val creationDate: Date,
    val tag: String
) {
    /** When this version was made, as a number to sort versions by (the share sheet's oldest-first order). */
    val updatedAtNumber: Long get() = creationDate.time
}
