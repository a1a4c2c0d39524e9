package app.album.sync

/** app.album.sync.MediaEntityMapper: the album sync that merges backend albums into the stored ones, [AlbumStatusSync]. */
typealias MediaEntityMapper = AlbumStatusSync
