package app.media

import media3.MediaWithMediaToIngestDomainModel

/**
 * The address a media is shown from in the share sheet: its final local file while it is still
 * being ingested, else its newest version on the media CDN (empty when it has neither).
 */
fun builderUrl(media: MediaWithMediaToIngestDomainModel, mediaCdnUrl: String): String {
    val localPath = media.mediaToIngest?.finalFile?.filePath
    if (localPath != null) return localPath
    val newest = media.media.versions.maxByOrNull { it.updatedAtNumber } ?: return ""
    return mediaCdnUrl + newest.cdnS3Key
}
