package app.album.sync

/**
 * The album store the ingestion and upload use cases read a stored album from (observeAlbum by
 * local id): the album local source.
 */
typealias AlbumClient = datasource.AlbumLocalSource
