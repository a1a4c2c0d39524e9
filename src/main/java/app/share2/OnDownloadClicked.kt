/*
 * UI event asking to download an album's media, with quality and original-inclusion choice.
 */
package app.share2

import android.content.Context

data class OnDownloadClicked(
    val context: Context,
    val albumName: String,
    val mediaUrls: ArrayList<*>,
    val mediaCount: Int,
    val quality: String,
    val includeOriginal: Boolean
) : MediaSharingUiEvent
