/*
 * Thumbnail URLs for the gallery, with the index to open at.
 */
package app.media.detail

import kotlinx.collections.immutable.ImmutableList

internal data class MediaDetailsGalleryDataUiModel(
    val mediaThumbnailUrls: ImmutableList<String>,
    val initialIndex: Int,
)
