package media.entity

/**
 * Feedback on a media to ingest; stored in `media_ingest_feedback`.`feedback_type` as the
 * lowercase name. Entity twin of ImageIssue.
 */
enum class FeedbackType {
    BLUR,
    EXPOSURE_UNDER,
    EXPOSURE_OVER,
    GYROSCOPE,
    ORIENTATION,
}
