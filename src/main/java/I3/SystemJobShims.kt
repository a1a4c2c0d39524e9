// Obfuscated androidx.work.impl.background.systemjob names as app.share.DeferredTask kind 4 calls
// them. The build has work-runtime 2.9.1, where these are private to SystemJobScheduler (d_2: f =
// log tag, e = getPendingJobs, b = cancelJobById) or, for a_2.b (the WorkManager job namespace on
// API 34, JobSchedulerExt.getWmJobScheduler), not yet present; they are written here as the
// library does them.
package I3

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import androidx.work.impl.background.systemjob.SystemJobService

object d_2 {
    @JvmField
    val f: String = "SystemJobScheduler"

    /** The pending jobs this app's SystemJobService runs; null when the scheduler can't list them. */
    @JvmStatic
    fun e(context: Context, jobScheduler: JobScheduler?): List<JobInfo>? {
        val jobs = try {
            jobScheduler?.allPendingJobs
        } catch (throwable: Throwable) {
            null
        } ?: return null
        val service = ComponentName(context, SystemJobService::class.java)
        return jobs.filter { it != null && service == it.service }
    }

    @JvmStatic
    fun b(jobScheduler: JobScheduler?, id: Int) {
        try {
            jobScheduler?.cancel(id)
        } catch (throwable: Throwable) {
        }
    }
}

object a_2 {
    @JvmStatic
    fun b(context: Context): JobScheduler =
        (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler)
            .forNamespace("androidx.work.systemjobscheduler")
}
