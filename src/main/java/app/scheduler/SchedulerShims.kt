package app.scheduler

// app.scheduler = WorkManager's work-runtime (2.9.1) internals as app.dispatch.DispatchRunnable
// kinds 9, 10 and 17 read them. Processor's lock, runner map and listeners are private in the
// library; Processor.onExecuted reads them, so they are reached by reflection on the real Processor.

import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.generationalId

// androidx.work.impl.Processor
typealias WorkProcessor = androidx.work.impl.Processor
// androidx.work.impl.WorkerWrapper
typealias WorkRunner = androidx.work.impl.WorkerWrapper
// androidx.work.impl.StartStopToken
typealias WorkToken = androidx.work.impl.StartStopToken
// androidx.work.impl.ExecutionListener
typealias ExecutionListener = androidx.work.impl.ExecutionListener
// androidx.work.impl.WorkManagerImpl
typealias WorkManagerCore = androidx.work.impl.WorkManagerImpl

/** androidx.work.impl.model.WorkSpecKt.generationalId */
object WorkSpecs {
    @JvmStatic fun idOf(workSpec: androidx.work.impl.model.WorkSpec): androidx.work.impl.model.WorkGenerationalId =
        workSpec.generationalId()
}

private fun processorField(name: String) = Processor::class.java.getDeclaredField(name).apply { isAccessible = true }
private fun processorMethod(name: String) =
    Processor::class.java.getDeclaredMethod(name, String::class.java).apply { isAccessible = true }

/** Processor.mLock */
val Processor.lock: Any get() = processorField("mLock").get(this)!!

/** Processor.mOuterListeners */
val Processor.listeners: Any get() = processorField("mOuterListeners").get(this)!!

/** Processor.getWorkerWrapperUnsafe(workSpecId) */
fun Processor.getRunner(id: String): WorkerWrapper? = processorMethod("getWorkerWrapperUnsafe").invoke(this, id) as WorkerWrapper?

/** Processor.cleanUpWorkerUnsafe(workSpecId) */
fun Processor.removeRunner(id: String): WorkerWrapper? = processorMethod("cleanUpWorkerUnsafe").invoke(this, id) as WorkerWrapper?
