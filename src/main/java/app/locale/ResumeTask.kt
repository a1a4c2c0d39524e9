/*
 * Suspend callback that calls b() on its held repository, the same call that ReloadTask makes.
 */
package app.locale

import K0.s2_2
import oi.C_2
import K0.*

class ResumeTask(
    val repository: s2_2,
) : suspend (C_2) -> Unit {

    override suspend fun invoke(scope: C_2) {
        repository.b()
    }
}
