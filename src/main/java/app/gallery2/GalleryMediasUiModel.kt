package app.gallery2

import app.model3.ImageIssue
import java.util.Date
import kotlinx.collections.immutable.ImmutableList

/**
 * One shot of an album in the post-shoot gallery: the local media, the media to ingest that holds
 * its final file, when it was taken (the gallery sorts on it, newest first) and the issues its
 * feedback found.
 */
data class GalleryMediasUiModel(
    @JvmField val mediaLocalId: Int,
    @JvmField val mediaToIngestLocalId: Int,
    @JvmField val mediaCreatedAt: Date,
    @JvmField val filePath: String,
    @JvmField val feedbacks: ImmutableList<ImageIssue>,
)
