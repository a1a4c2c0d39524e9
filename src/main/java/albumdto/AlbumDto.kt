package albumdto

import java.util.Date

/**
 * An album as the album API sends it, with the fields app.common.util.SharedUtilsKt.mapToPhotoModel
 * reads; [sufrDesc] is its description (the model's title), absent when empty.
 */
data class AlbumDto(
    val creationDateTime: Date,
    val previewUrl: String?,
    val thumbnailUrl: String?,
    val sufrDesc: String?,
    val reference: String?,
    val productDate: Date?,
    val pushDate: Date?
)

/** One version of an album's media, with the ratings given to it (the first one counts). */
data class MediaVersionDto(val media: MediaDto, val rating: List<RatingDto>)

/** A media of an album; [position] is its place in the album. */
data class MediaDto(
    val url: String,
    val mediaType: String,
    val position: Int,
    val createdAt: Date?,
    val description: String?
)

/** A rating of a media version: liked or disliked, and its score. */
data class RatingDto(val liked: Boolean, val disliked: Boolean, val score: Int)
