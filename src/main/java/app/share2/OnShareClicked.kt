/*
 * UI event asking to share media URLs, with quality and original-inclusion choice.
 */
package app.share2

import android.content.Context

data class OnShareClicked(
    val context: Context,
    val mediaUrls: ArrayList<*>,
    val mediaCount: Int,
    val quality: String,
    val includeOriginal: Boolean
) : MediaSharingUiEvent
