// Obfuscated androidx.work names (work-runtime 2.9.1) as the code calls them.
package E3

import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.Operation

typealias z = ListenableWorker
typealias x_2 = ListenableWorker.Result.Success
typealias w_2 = ListenableWorker.Result.Retry
typealias a_2 = Configuration
typealias B_2 = Operation
typealias D_2 = Operation.State.FAILURE

/** WorkerParameters.getRunAttemptCount */
val androidx.work.WorkerParameters.c: Int get() = runAttemptCount

/** work-runtime's Logger.get(). */
object A_2 {
    @JvmStatic fun d(): androidx.work.Logger = androidx.work.Logger.get()
}
