@file:Suppress("ClassName")

package yi

import java.util.concurrent.Executor

// yi = kotlinx-coroutines-play-services internals as the first commit calls them: a_2 = DirectExecutor
// (a task's listener runs on the thread that completes the task).
object a_2 {
    @JvmField val a: Executor = Executor { it.run() }
}
