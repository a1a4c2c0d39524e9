/*
 * BottomSheetVisibility variant carrying a rating id and version remote id; toString prints
 * Show(...) instead of the class name.
 */
package app.media.detail

internal data class ShowRating(
    val ratingId: Int,
    val mediaVersionRemoteId: String,
) : BottomSheetVisibility {
    override fun toString(): String =
        "Show(ratingId=$ratingId, mediaVersionRemoteId=$mediaVersionRemoteId)"
}
