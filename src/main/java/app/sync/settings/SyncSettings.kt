package app.sync.settings

/** The gateway app.syncsource.SyncContext is built on (app/di/modules/ModuleDefinitions 8). */
interface SyncSettings
