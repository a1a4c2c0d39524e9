/*
 * AlbumEvent carrying a name and a location flag, but no album id.
 */
package app.album

data class AlbumRenamingSaveCtaClicked(
    val name: String,
    val isLocationUsed: Boolean,
) : AlbumEvent
