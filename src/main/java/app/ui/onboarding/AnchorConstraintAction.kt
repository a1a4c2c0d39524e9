/*
 * Supplies constraint blocks for a ConstraintLayout child placed under an anchor reference, with
 * branch picking one of four layouts. Every layout links the child's top to the anchor's bottom.
 * They differ in the margin and in whether the width and the other edges are set.
 */
package app.ui.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.theme.compose.Dimens

class AnchorConstraintAction(
    private val branch: Int,
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope,
    ) {
        when (branch) {
            // The top sits dimenH below the anchor, and no horizontal or width constraints are set
            // here.
            0 -> {
                val bottom =
                    anchor.bottom
                val horizontalMargin =
                    Dimens.dimenH
                scope.top.linkTo(
                    anchor = bottom,
                    margin = horizontalMargin,
                )
            }

            // The top is linked to the anchor and start, end and bottom to the parent, all with no
            // margin. Unless its size is set elsewhere, the child is centered across the parent's
            // width and between the anchor and the parent's bottom.
            1 -> {
                val bottom =
                    anchor.bottom
                scope.top.linkTo(
                    anchor = bottom,
                )
                val parent =
                    scope.parent
                scope.end.linkTo(
                    anchor = parent.end,
                )
                scope.start.linkTo(
                    anchor = parent.start,
                )
                scope.bottom.linkTo(
                    anchor = parent.bottom,
                )
            }

            // This branch works like branch 0, but with a dimenG gap and the width stretched to
            // match the parent's.
            2 -> {
                val bottom =
                    anchor.bottom
                val modifier =
                    Dimens.dimenG
                scope.top.linkTo(
                    anchor = bottom,
                    margin = modifier,
                )
                scope.width = Dimension.matchParent
            }

            else -> {
                // Any branch other than 0, 1 or 2 lands here. The margin is negated, so the
                // child's top sits dimenJ above the anchor's bottom and overlaps the anchor. The
                // width matches the parent's.
                val bottom =
                    anchor.bottom
                val textSize =
                    -Dimens.dimenJ
                scope.top.linkTo(
                    anchor = bottom,
                    margin = textSize,
                )
                scope.width = Dimension.matchParent
            }
        }
    }
}
