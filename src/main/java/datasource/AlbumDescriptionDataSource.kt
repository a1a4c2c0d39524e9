package datasource

/**
 * The type app.defaults.ModuleLambda (kind 28 and its else branch) also binds the
 * album.description.remote.AlbumDescriptionRemoteDataSource singleton as, which implements it.
 */
interface AlbumDescriptionDataSource
