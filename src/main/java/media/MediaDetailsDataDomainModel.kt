package media

import media3.MediaDetailsRatingDomainModel
import java.util.Date

/**
 * One media of the details screen as the domain hands it over: its before/after images, the
 * thumbnail for the gallery, and the rating of its current version (null when it can't be rated).
 */
data class MediaDetailsDataDomainModel(
    val localId: Int,
    val remoteId: String?,
    val name: String,
    val author: String,
    val creationDate: Date,
    val beforeUri: String,
    val afterUri: String?,
    val thumbnailUri: String,
    val isEnhanced: Boolean,
    val versionRemoteId: String?,
    val rating: MediaDetailsRatingDomainModel?,
)
