package sync

/** The type [syncimpl.SyncSchedulerImpl] is also resolved as (app/module2/KoinModuleLambda kind 11). */
interface SyncScheduler
