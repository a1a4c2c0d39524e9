package app.runnables

import app.tasks.UpdateTask
import java.util.concurrent.Callable

/** Runnables merged into one class; kind 22 runs callable and completes task with its outcome (Tasks.call). */
class SubmitRunnable(private val kind: Int, private val task: UpdateTask, private val callable: Callable<*>) : Runnable {
    override fun run() {
        when (kind) {
            22 -> {
                try {
                    task.succeed(callable.call())
                } catch (e: Exception) {
                    task.fail(e)
                } catch (t: Throwable) {
                    task.fail(RuntimeException(t))
                }
            }
            else -> TODO("SubmitRunnable kind $kind")
        }
    }
}
