/*
 * Calls c_2.p and e_2.r to tie four of the scope's members to members of its parent scope.c,
 * passing 0.0f and 6 to each.
 */
package app.onboarding

import N3.c_2
import N3.e_2
import app.tasks3.a_2

object ConstrainToParent : Function1<a_2, Unit> {
    override fun invoke(scope: a_2) {
        val parent = scope.c
        c_2.p(scope.e, parent.d, 0.0f, 6)
        e_2.r(scope.f, parent.e, 0.0f, 6)
        e_2.r(scope.d, parent.c, 0.0f, 6)
        c_2.p(scope.g, parent.f, 0.0f, 6)
    }
}
