/*
 * AlbumEvent carrying both remote and local album ids; equality needs both to match.
 */
package app.album

data class RetryIngestionClicked(
    val albumRemoteId: String,
    val albumLocalId: Int
) : AlbumEvent
