package app.album

/**
 * Generated equals still checks all three fields, so this custom hash stays consistent with it.
 */
data class ScreenDisplayed(
    val albumStatus: String,
    val mediaCount: Int,
    val albumRemoteId: String
) : AlbumEvent {
    // The remote id precedes the media count in hashing and printing, unlike in the constructor
    override fun hashCode(): Int = (albumStatus.hashCode() * 31 + albumRemoteId.hashCode()) * 31 + mediaCount.hashCode()

    override fun toString(): String =
        "ScreenDisplayed(albumStatus=$albumStatus, albumRemoteId=$albumRemoteId, mediaCount=$mediaCount)"
}
