package albums

import java.util.Date

/** An album of the album list (app.common.util.SharedUtilsKt.albumList): its title and creation date. */
data class Album(val title: String, val creationDate: Date)

/** Sent by the album list while it is idle, with the album before the last visible one. */
data class LastVisibleAlbumInteraction(val album: Album)
