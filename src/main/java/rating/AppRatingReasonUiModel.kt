package rating

/**
 * Pairs a rating reason's key with the label the user sees.
 */
data class AppRatingReasonUiModel(
    val key: String,
    val label: String,
)
