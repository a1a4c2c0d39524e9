package app.album.data

/** The album store app.sync.AlbumSyncer is built on (app/di/modules/ModuleDefinitions 17). */
interface AlbumStore
