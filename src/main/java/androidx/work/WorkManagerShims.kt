@file:Suppress("unused")

package androidx.work

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow

// WorkManager members under the R8 names app/media/scheduling/MediaViewModel calls them by.

/** r0 = getWorkInfosByTagFlow: the work tagged so, re-emitted on every change. */
fun WorkManager.r0(tag: String): Flow<List<WorkInfo>> = getWorkInfosByTagFlow(tag)

/** j0 = enqueueUniqueWork with KEEP: work already under this name is left as it is. */
fun WorkManager.j0(uniqueWorkName: String, request: OneTimeWorkRequest): Operation =
    enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.KEEP, request)

/**
 * k = setBackoffCriteria in the given unit; the policy and delay are WorkManager's defaults
 * (exponential, 30 s), which the call passes on.
 */
fun OneTimeWorkRequest.Builder.k(timeUnit: TimeUnit): OneTimeWorkRequest.Builder =
    setBackoffCriteria(BackoffPolicy.EXPONENTIAL, timeUnit.convert(WorkRequest.DEFAULT_BACKOFF_DELAY_MILLIS, TimeUnit.MILLISECONDS), timeUnit)
