package albums

/** An album of the album list (app.common.util.SharedUtilsKt.albumList): the home's album card. */
typealias Album = app.home2.HomeAlbumUiModel

/** Sent by the album list while it is idle, with the album before the last visible one: the home's paging event. */
typealias LastVisibleAlbumInteraction = app.home2.OnScroll
