// Stand-in for firebase-crashlytics' CrashlyticsController (not served), holding only what
// app.util3.DataHolder's unsent-reports continuation reads: the session files, the report store,
// the unsent-reports signal, the data-collection arbiter and the background worker.
package reporting

import app.tasks.TaskSource
import app.upload3.Run
import java.io.File
import java.io.FilenameFilter
import java.util.concurrent.Executor

/** The session files' directory. */
class SessionFiles(@JvmField val directory: File)

/** SessionReportingCoordinator: its report persistence. */
class ReportManager(@JvmField val store: Run)

/** DataCollectionArbiter: the task the send-reports answer resolves. */
class DataCollection(@JvmField val dataCollectionTask: TaskSource)

/** CrashlyticsBackgroundWorker: its executor. */
class BackgroundWorker(@JvmField val executor: Executor)

class CrashController(
    @JvmField val sessionFiles: SessionFiles,
    @JvmField val reportManager: ReportManager,
    @JvmField val dataCollection: DataCollection,
    @JvmField val backgroundWorker: BackgroundWorker,
) {
    @JvmField val unsentReportsHandled: TaskSource = TaskSource()

    companion object {
        /** APP_EXCEPTION_MARKER_FILTER-like filter of session files. */
        @JvmField val reportFilter: FilenameFilter = FilenameFilter { _, name -> name.startsWith(".ae") }
    }
}
