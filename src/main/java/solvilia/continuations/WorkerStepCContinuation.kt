/*
 * A continuation for MediaProcessingWorker.doWork: it stores the resumed value, flags the label
 * and calls doWork again with itself. doWork can then read the fields it saved before suspending.
 */
package solvilia.continuations

import com.cyvinor.realtors.core.worker_media_process.worker.MediaProcessingWorker
import kotlin.coroutines.jvm.internal.ContinuationImpl

class WorkerStepCContinuation(val worker: MediaProcessingWorker, completion: ContinuationImpl?):
    ContinuationImpl(completion) {
    var stepWorker: MediaProcessingWorker? = null
    var savedIndex = 0
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(value: Any?): Any? {
        result = value
        // Marks the continuation as resumed before re-entering the state machine.
        label = label or Int.MIN_VALUE
        // For example, label 2 becomes Int.MIN_VALUE + 2, which is -2147483646.
        return worker.doWork(this)
    }
}
