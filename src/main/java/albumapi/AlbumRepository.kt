package albumapi

/**
 * The album repository as the Koin graph binds it: albumdata.AlbumRepositoryHolder implements it
 * over the workspace API, and app.di8.AppModule registers that holder with this type bound (its
 * options are app.modules.ModuleDefinitions(3)). No caller reads a member through this type.
 */
interface AlbumRepository
