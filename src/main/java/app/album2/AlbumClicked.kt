/*
 * Immutable FocusViews value recording a clicked album's remote id, list position and status.
 */
package app.album2

data class AlbumClicked(
    val remoteId: String,
    val position: Int,
    val status: String
) : FocusViews
