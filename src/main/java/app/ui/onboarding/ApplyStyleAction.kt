/*
 * Adapts a semantics block. Each call forwards the semantics receiver, together with the stored
 * o_2 object, to r_2.a.
 */
package app.ui.onboarding

import app.tasks3.o_2
import app.tasks3.r_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ApplyStyleAction(
    private val branch: Int,
    private val scope: o_2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        flow: SemanticsPropertyReceiver,
    ) {
        r_2.a(
            flow,
            scope,
        )
    }
}
