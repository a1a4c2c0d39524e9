/*
 * A continuation for MediaProcessingWorker.analyzeRoom: it stores the resumed value, flags the
 * label and calls analyzeRoom again with the worker, 0 and itself. The state saved before
 * suspending is available again.
 */
package solvilia.continuations

import com.cyvinor.realtors.core.worker_media_process.worker.MediaProcessingWorker
import kotlin.coroutines.jvm.internal.ContinuationImpl

class WorkerStepGContinuation(val worker: MediaProcessingWorker, completion: ContinuationImpl?):
    ContinuationImpl(completion) {
    var stepWorker: MediaProcessingWorker? = null
    var savedIndex = 0
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(value: Any?): Any? {
        result = value
        // Marks the continuation as resumed before re-entering the state machine.
        label = label or Int.MIN_VALUE
        // For example, label 3 becomes Int.MIN_VALUE + 3, which is -2147483645.
        return MediaProcessingWorker.analyzeRoom(worker, 0, this)
    }
}
