package app.sync

import app.analytics3.WorkspaceSessionTracker

/** A factory over the workspace session tracker (app/di/modules/ModuleDefinitions 19, app/mapper/ModuleFunction 12). */
class WorkspaceSessionSyncer(val tracker: WorkspaceSessionTracker)
