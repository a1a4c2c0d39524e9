/*
 * Resolves one of four Executor bindings from a container, picked by a fixed index, and returns
 * what G_2.i makes of it. Each instance keeps its index. create maps that index to a marker class,
 * which is paired with Executor to build the r_2 lookup key. The companion holds one shared
 * instance per index.
 */
package di.executor

import B7.a_2
import B7.b_2
import B7.c_2
import B7.d_2
import H7.e_2
import H7.r_2
import java.util.concurrent.Executor
import oi.G_2
import u.f
import u.i0_2

class ExecutorProvider(val index: Int) : e_2 {

    override fun create(
        container: i0_2
    ): Any {
        // Indexes 0, 1 and 2 pick a_2, c_2 and b_2. Any other value, such as 3 or -1, falls to
        // d_2.
        return when (index) {
            0 -> {
                // The cast throws if the container returns null or something that is not an
                // Executor.
                val executor = container.f(
                    r_2(a_2::class.java, Executor::class.java)
                ) as Executor
                G_2.i(executor)
            }
            1 -> {
                val executor = container.f(
                    r_2(c_2::class.java, Executor::class.java)
                ) as Executor
                G_2.i(executor)
            }
            2 -> {
                val executor = container.f(
                    r_2(b_2::class.java, Executor::class.java)
                ) as Executor
                G_2.i(executor)
            }
            else -> {
                val executor = container.f(
                    r_2(d_2::class.java, Executor::class.java)
                ) as Executor
                G_2.i(executor)
            }
        }
    }

    companion object {
        val blockingExecutor = ExecutorProvider(0)
        val lightweightExecutor = ExecutorProvider(1)
        val backgroundExecutor = ExecutorProvider(2)
        val defaultExecutor = ExecutorProvider(3)
    }
}
