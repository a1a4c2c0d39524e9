package media3

import app.model3.MediaToIngestDomainModel

data class MediaWithMediaToIngestDomainModel(
    val media: MediaDomainModel,
    val mediaToIngest: MediaToIngestDomainModel?
) {
    /**
     * Swaps only the media; the current mediaToIngest, even null, is kept.
     */
    fun withMedia(media: MediaDomainModel) =
        MediaWithMediaToIngestDomainModel(media, mediaToIngest)

    /** When the media last changed: its newest version, or its own creation without versions. */
    val updatedAt: java.util.Date get() = media.versions.maxOfOrNull { it.creationDate } ?: media.creationDate
}
