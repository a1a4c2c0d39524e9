/*
 * Display data for one media item: URIs, metadata, its FeedbackState and whether to show the
 * MiveRel button.
 */
package app.media.detail

internal data class MediaDetailUiModel(
    val mediaUrls: MediaDetailUrisUiModel,
    val date: String?,
    val isEnhanced: Boolean,
    val localId: Int,
    val remoteId: String?,
    val name: String,
    val fileName: String,
    val author: String,
    val rating: FeedbackState,
    val shouldShowMiveRelButton: Boolean,
)
