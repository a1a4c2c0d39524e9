package app.shared

// Readable renames of androidx.work.impl (WorkManagerImpl, WorkContinuationImpl) used by the first commit.

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl

typealias WorkSchedulerImpl = WorkManagerImpl

/** WorkContinuationImpl(workManager, name, existingWorkPolicy, work), the policy given by its ordinal. */
fun UniqueWorkChain(workManager: WorkManagerImpl, name: String, existingWorkPolicy: Int, work: List<WorkRequest>): WorkContinuationImpl =
    WorkContinuationImpl(workManager, name, ExistingWorkPolicy.values()[existingWorkPolicy], work)
