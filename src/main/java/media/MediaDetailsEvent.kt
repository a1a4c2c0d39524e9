package media

/** What happens on the media details screen that analytics records (MediaDetailsTrackingJob). */
sealed interface MediaDetailsEvent

/** The details screen was opened. */
data object DetailsScreenShown : MediaDetailsEvent

/** The before image was tapped. */
data object BeforeMediaClicked : MediaDetailsEvent

/** The after image was tapped. */
data object AfterMediaClicked : MediaDetailsEvent

/** The pager was swiped to another media. */
data object MediaSwipe : MediaDetailsEvent

/** Thumbs-up on the media [mediaId]. */
data class OnPositiveRatingClicked(val mediaId: String) : MediaDetailsEvent

/** Thumbs-down on the media [mediaId]. */
data class OnNegativeRatingClicked(val mediaId: String) : MediaDetailsEvent

/** The edit button was tapped. */
data object EditCtaClicked : MediaDetailsEvent
