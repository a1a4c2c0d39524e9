/*
 * A continuation for MediaProcessingWorker.compressMedia: it stores the resumed value, flags the
 * label and calls compressMedia again with the worker, 0 and itself. The state saved before
 * suspending is available again.
 */
package solvilia.continuations

import com.cyvinor.realtors.core.worker_media_process.worker.MediaProcessingWorker
import kotlin.coroutines.jvm.internal.ContinuationImpl

class WorkerStepFContinuation(val worker: MediaProcessingWorker, completion: ContinuationImpl?):
    ContinuationImpl(completion) {
    var stepWorker: MediaProcessingWorker? = null
    var savedIndex = 0
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(value: Any?): Any? {
        result = value
        // Marks the continuation as resumed before re-entering the state machine.
        label = label or Int.MIN_VALUE
        // For example, label 1 becomes Int.MIN_VALUE + 1, which is -2147483647.
        return MediaProcessingWorker.compressMedia(worker, 0, this)
    }
}
