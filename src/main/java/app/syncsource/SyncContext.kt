package app.syncsource

import app.sync.settings.SyncSettings

/**
 * The sync context, a singleton over the gateway the syncers reach the data through
 * (app/di/modules/ModuleDefinitions 8, app/mapper/ModuleFunction 10; sync.ItemSyncer reads [gateway]):
 * the option store's app.gateway.ApiGateway.
 */
class SyncContext(val gateway: SyncSettings)
