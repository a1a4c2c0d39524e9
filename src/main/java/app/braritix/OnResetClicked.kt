package app.braritix

import braritix.AlbumEvent

/**
 * The sheet was reset: the name and its error are cleared.
 */
object OnResetClicked : AlbumEvent
