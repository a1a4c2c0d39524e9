package app.sync

import app.album.data.AlbumStore
import app.album.sync.IoDispatcher
import app.environment.ConfigProvider

/** A factory over the album store (app/di/modules/ModuleDefinitions 17, app/mapper/ModuleFunction 12). */
class AlbumSyncer(val ioDispatcher: IoDispatcher, val albumStore: AlbumStore, val configProvider: ConfigProvider)
