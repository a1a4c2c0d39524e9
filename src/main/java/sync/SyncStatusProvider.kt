package sync

/** The type [syncimpl.SyncStatusProviderImpl] is also resolved as (app/module2/KoinModuleLambda kind 12). */
interface SyncStatusProvider
