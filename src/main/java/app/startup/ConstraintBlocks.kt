package app.startup

import androidx.constraintlayout.compose.ConstrainScope
import app.theme.compose.Dimens

/**
 * Reusable blocks for `constrainAs`: kinds 0 and 1 pin to the parent's top and start,
 * any other kind pins to the parent's bottom.
 */
class ConstraintBlocks(private val kind: Int) : (ConstrainScope) -> Unit {

    /**
     * Kinds 0 and 1 apply the same top and start links today.
     */
    override fun invoke(c: ConstrainScope) {
        when (kind) {
            0 -> {
                c.top.linkTo(c.parent.top, margin = Dimens.topMargin)
                c.start.linkTo(c.parent.start, margin = Dimens.startMargin)
            }
            1 -> {
                c.top.linkTo(c.parent.top, margin = Dimens.topMargin)
                c.start.linkTo(c.parent.start, margin = Dimens.startMargin)
            }
            else -> {
                // Any other kind, negatives included, lands here, linked with no margin.
                c.bottom.linkTo(c.parent.bottom)
            }
        }
    }

    /**
     * Shared instances, so call sites reuse these blocks.
     */
    companion object {
        val TOP_START_CONSTRAINTS = ConstraintBlocks(0)
        val SECONDARY_TOP_START_CONSTRAINTS = ConstraintBlocks(1)
        val BOTTOM_CONSTRAINTS = ConstraintBlocks(2)
    }
}
