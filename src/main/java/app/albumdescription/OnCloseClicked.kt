package app.albumdescription

/**
 * Sends only the local id: the description screen's close (back) button.
 */
data class OnCloseClicked(val albumLocalId: Int) : AlbumDescriptionEvent
