package app.album

/** A media of the album details grid was clicked. */
data object MediaClicked : AlbumEvent

/** The "need help" text of the album details screen was clicked. */
data object NeedHelpTextClicked : AlbumEvent
