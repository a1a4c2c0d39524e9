package app.share2

/**
 * The quality the media are shared in: HD sends the files unchanged, SD has the CDN re-encode
 * them as JPEG at quality 70. The name is shown as is in the quality picker.
 */
enum class MediaQuality {
    HD,
    SD
}
