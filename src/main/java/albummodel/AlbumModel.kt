package albummodel

import java.util.Date

/** An album as the app shows it (app.common.util.SharedUtilsKt.mapToPhotoModel builds it from the API's). */
data class AlbumModel(
    val creationDate: Date,
    val previewUrl: String?,
    val thumbnailUrl: String?,
    val title: String,
    val reference: String?,
    val productDate: Date?,
    val pushDate: Date?,
    val medias: List<MediaModel>
)

/** A media of an album, with its rating. */
data class MediaModel(
    val url: String,
    val mediaType: String,
    val position: Int,
    val rating: MediaRating,
    val creationDate: Date,
    val description: String
)

/** A media's rating: its score and whether it was liked, disliked or neither. */
data class MediaRating(val score: Int, val status: RatingStatus)

/** Whether a media was liked, disliked or neither. */
sealed interface RatingStatus

object RatingStatusNone : RatingStatus

object RatingStatusLiked : RatingStatus

object RatingStatusDisliked : RatingStatus
