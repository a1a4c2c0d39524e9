package app.album.local

/**
 * app.album.local.AlbumLocalSource: the album local source as its implementation,
 * [album3.MediaRepository]; the callers cast to it to reach its album DAO.
 */
typealias AlbumLocalSource = album3.MediaRepository
