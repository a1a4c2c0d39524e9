package media3

/** The rating of a media version on the details screen: its id and the kind of media rated. */
data class MediaDetailsRatingDomainModel(
    val id: Int,
    val type: RatedMediaType,
)

/** The kind of media a rating is for: an image, a video, or another kind. */
interface RatedMediaType

/** A rated image. */
data object ImageRating : RatedMediaType

/** A rated video. */
data object VideoRating : RatedMediaType
