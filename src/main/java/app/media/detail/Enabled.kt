/*
 * FeedbackState variant carrying ids, media type and negative-click behavior.
 */
package app.media.detail

internal data class Enabled(
    val id: Int,
    val versionRemoteId: String,
    val type: MediaType,
    val negativeClickBehavior: NegativeClickBehavior,
) : FeedbackState
