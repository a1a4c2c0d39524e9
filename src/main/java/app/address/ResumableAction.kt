/*
 * Suspending function that calls b on the given s2_2 owner.
 */
package app.address

import K0.s2_2
import K0.*

internal suspend fun ResumableAction(owner: s2_2) {
    owner.b()
}
