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
    @JvmField val workers: CrashWorkers = CrashWorkers(WorkerQueue(backgroundWorker.executor))
    @JvmField val reportSender: ReportSender = ReportSender()
    @JvmField val readyTask: ReadyTask = ReadyTask()

    companion object {
        /** APP_EXCEPTION_MARKER_FILTER-like filter of session files. */
        @JvmField val reportFilter: FilenameFilter = FilenameFilter { _, name -> name.startsWith(".ae") }

        /** Writes pending reports out: none are kept here, so the task completes at once. */
        @JvmStatic
        fun flushReports(controller: CrashController): com.google.android.gms.tasks.Task<Any?> =
            com.google.android.gms.tasks.Tasks.forResult(null)
    }
}

// What crashlytics.support.CrashlyticsWrapper reads of the controller: the report flush, the report
// sender, the serial worker queue and the signal set once the cached reports have been handed on.

/** CrashlyticsWorker: work submitted here runs one after another on delegate. */
class WorkerQueue(@JvmField val delegate: Executor) : Executor {
    @JvmField val lock = Any()
    @JvmField var tail: com.google.android.gms.tasks.Task<Any?> = com.google.android.gms.tasks.Tasks.forResult(null)

    /** Runs runnable after all work submitted before it. */
    fun enqueue(runnable: Runnable): com.google.android.gms.tasks.Task<Any?> = synchronized(lock) {
        tail = tail.continueWithTask(delegate) { runnable.run(); com.google.android.gms.tasks.Tasks.forResult(null) }
        tail
    }

    override fun execute(command: Runnable) = delegate.execute(command)
}

/** CrashlyticsWorkers: the queue the controller's work goes through. */
class CrashWorkers(@JvmField val executor: WorkerQueue)

/** The report sender: nothing is sent here (no Crashlytics backend), the task completes at once. */
class ReportSender {
    fun sendReports(sessionId: String?, executor: Executor): com.google.android.gms.tasks.Task<Any?> =
        com.google.android.gms.tasks.Tasks.forResult(null)
}

/** A task completed once from outside. */
class ReadyTask {
    private val source = TaskSource()
    val task: com.google.android.gms.tasks.Task<Any?> get() = source.task

    fun complete(result: Any?) {
        source.trySetResult(result)
    }
}

/** The fatal-event writer's callable, as CrashlyticsController.handleUncaughtException queues it. */
class CrashEvent(
    @JvmField val controller: CrashController,
    @JvmField val timestampMillis: Long,
    @JvmField val throwable: Throwable,
    @JvmField val thread: Thread,
    @JvmField val settingsProvider: Any?,
) : java.util.concurrent.Callable<com.google.android.gms.tasks.Task<Any?>> {
    /** No report store is kept here: the event is recorded as done. */
    override fun call(): com.google.android.gms.tasks.Task<Any?> = com.google.android.gms.tasks.Tasks.forResult(null)
}

/** CrashlyticsCore as its breadcrumb handler reads it: start time and workers. */
class CrashRecorder(@JvmField val startTime: Long, @JvmField val workers: CrashWorkers) {
    /** The log lines written so far, each with its time since start. */
    @JvmField val logLines = java.util.ArrayList<String>()
}

/** Crashlytics' BreadcrumbHandler: writes breadcrumbs to the recorder's log. */
class BreadcrumbHandler(@JvmField val recorder: CrashRecorder)

/** The disk-write task a breadcrumb is logged with (kind 0: write to the log). */
class BreadcrumbWriteTask(
    private val recorder: CrashRecorder,
    private val timestampMillis: Long,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Runnable {
    override fun run() {
        synchronized(recorder.logLines) { recorder.logLines.add("$timestampMillis $message") }
    }
}

/** Utils.awaitEvenIfOnMainThread: waits up to 3 seconds for task, then fails with TimeoutException. */
object MediaSync {
    @JvmStatic
    fun await(task: com.google.android.gms.tasks.Task<*>): Any? {
        val latch = java.util.concurrent.CountDownLatch(1)
        task.addOnCompleteListener({ it.run() }) { latch.countDown() }
        if (!latch.await(3, java.util.concurrent.TimeUnit.SECONDS)) {
            throw java.util.concurrent.TimeoutException()
        }
        if (task.isSuccessful) return task.result
        throw task.exception ?: java.util.concurrent.CancellationException("Task is already canceled")
    }
}
