package v9

/** v9.AlbumLocalSource: the album local source, [datasource.AlbumLocalSource]. */
typealias AlbumLocalSource = datasource.AlbumLocalSource
