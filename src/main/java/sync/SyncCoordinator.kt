package sync

import app.syncsource.SyncContext

/** A factory over the sync context (app/di/modules/ModuleDefinitions 7, app/mapper/ModuleFunction 10). */
class SyncCoordinator(val context: SyncContext)
