package album

/** The refresh job finished and its sheet is hidden (app.album.sync2.DoneCallback kind 1). */
data object AlbumSyncDone
