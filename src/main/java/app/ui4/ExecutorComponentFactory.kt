/*
 * Builds a component from an Executor that is looked up in a component container, with the lookup
 * key chosen by a fixed index. Each call to create resolves one Executor qualified by one of four
 * B7 marker classes, passes it to G_2.i and returns that result. The four shared companion
 * instances cover indexes 0 to 3.
 */
package app.ui4

import H7.ComponentFactory
import H7.Qualified
import oi.G_2
import u.ComponentContainer
import java.util.concurrent.Executor

class ExecutorComponentFactory(
    val index: Int
) : ComponentFactory {
    override fun create(container: ComponentContainer): Any {
        return when (index) {
            0 -> {
                val executor: Executor = container.get(Qualified(B7.a_2::class.java, Executor::class.java))
                G_2.i(executor)
            }

            1 -> {
                val executor: Executor = container.get(Qualified(B7.c_2::class.java, Executor::class.java))
                G_2.i(executor)
            }

            2 -> {
                val executor: Executor = container.get(Qualified(B7.b_2::class.java, Executor::class.java))
                G_2.i(executor)
            }

            else -> {
                // Any index other than 0, 1 or 2, including negative values or values above 3,
                // falls through to the B7.d_2-qualified executor.
                val executor: Executor = container.get(Qualified(B7.d_2::class.java, Executor::class.java))
                G_2.i(executor)
            }
        }
    }

    /**
     * Index 1 maps to B7.c_2 and index 2 to B7.b_2, so the qualifier order is not alphabetical.
     */
    companion object {
        val FIRST_INSTANCE = ExecutorComponentFactory(0)
        val SECOND_INSTANCE = ExecutorComponentFactory(1)
        val THIRD_INSTANCE = ExecutorComponentFactory(2)
        val FOURTH_INSTANCE = ExecutorComponentFactory(3)
    }
}
