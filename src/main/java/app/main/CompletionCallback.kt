/*
 * Completion listener whose kind fixes the target's type: 0 a q0_2 that takes the result only when
 * it.r() is true, 1 a lambda to run, 2 an Intent, 3 a C_2, anything else a ScheduledFuture
 * cancelled without interruption.
 */
package app.main

import F6.f_2
import F6.l_2
import N0.q0_2
import android.content.Intent
import java.util.concurrent.ScheduledFuture
import o8.A_2
import o8.C_2
import F6.n
import F6.r
import N0.*

class CompletionCallback(val target: Any, val kind: Int) : f_2 {
    override fun onComplete(it: l_2) {
        when (kind) {
            0 -> if (it.r()) (target as q0_2).value = it.n() as m7.a_2?
            1 -> (target as () -> Unit).invoke()
            2 -> A_2.b(target as Intent)
            3 -> (target as C_2).b.d(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }
}
