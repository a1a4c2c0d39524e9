package album

/** The album repository app/module2/KoinModuleLambda (kind 24) registers: app.album.repository's. */
typealias AlbumRepository = app.album.repository.AlbumRepository
