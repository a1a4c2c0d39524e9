package app.gateway

import app.album.db.VersionDaoHolder
import app.sync.settings.SyncSettings

/**
 * The option store's gateway: dao is the option table's DAO (VersionDaoHolder: its upsert and
 * its delete by media to ingest).
 */
class ApiGateway(@JvmField val dao: VersionDaoHolder) : SyncSettings
