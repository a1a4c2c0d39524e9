/*
 * Packs three layout and semantics blocks into one function object, chosen by branch, and casts
 * its argument to the receiver type that branch needs. Branch 0 and any branch other than 0 or 1
 * constrain a child inside its ConstraintLayout parent. Branch 1 tags a semantics node.
 */
package app.ui.onboarding

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import app.theme.compose.Dimens

class ConstraintAction(
    private val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(
        scope: Any?,
    ) {
        when (branch) {
            0 -> {
                // The caller must pass a ConstrainScope for this branch, or the cast throws
                // ClassCastException. The child is centered horizontally, 120dp below the parent's
                // top.
                val constrainAs =
                    scope as ConstrainScope
                val parent =
                    constrainAs.parent
                constrainAs.top.linkTo(
                    anchor = parent.top,
                    margin = 120.dp,
                )
                constrainAs.end.linkTo(
                    anchor = parent.end,
                )
                constrainAs.start.linkTo(
                    anchor = parent.start,
                )
            }

            1 -> {
                val semantics =
                    scope as SemanticsPropertyReceiver
                // UI tests can find the node by this tag, so changing the string breaks any test
                // that looks it up.
                semantics.testTag = "welcome_screen_button"
            }

            else -> {
                // Only the bottom is constrained here, dimenK above the parent's bottom.
                val constrainAs =
                    scope as ConstrainScope
                val bottom =
                    constrainAs.parent
                        .bottom
                val horizontalMargin =
                    Dimens.dimenK
                constrainAs.bottom.linkTo(
                    anchor = bottom,
                    margin = horizontalMargin,
                )
            }
        }
    }
}
