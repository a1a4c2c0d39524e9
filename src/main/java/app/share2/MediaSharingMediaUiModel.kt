/*
 * One media item for sharing: numeric id, nullable remote id, URI and share URLs.
 */
package app.share2

import ji.d_2

data class MediaSharingMediaUiModel(
    val id: Int,
    val remoteId: String?,
    val uri: String,
    val shareUrls: d_2<*>
)
