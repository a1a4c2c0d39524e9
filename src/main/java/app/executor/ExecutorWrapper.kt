package app.executor

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/**
 * Runs each task on the wrapped executor; kind tells the wrappers apart.
 */
class ExecutorWrapper(private val executor: ExecutorService, private val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        executor.execute(command)
    }
}
