package app.cancel

// app.cancel = WorkManager's androidx.work.impl.utils.CancelWorkRunnable (work-runtime 2.9.1) as
// app.dispatch.DispatchRunnable kind 17 (CancelWorkRunnable.forName's body) reads it. Its
// cancel(workManagerImpl, workSpecId) is package-private: reached by reflection on a real
// CancelWorkRunnable.

import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelWorkRunnable
import java.util.UUID

object WorkCanceller {
    /** CancelWorkRunnable.cancel(workManagerImpl, workSpecId) */
    @JvmStatic fun cancel(workManagerImpl: WorkManagerImpl, workSpecId: String) {
        val runnable = CancelWorkRunnable.forId(UUID.fromString(workSpecId), workManagerImpl)
        CancelWorkRunnable::class.java
            .getDeclaredMethod("cancel", WorkManagerImpl::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(runnable, workManagerImpl, workSpecId)
    }
}
