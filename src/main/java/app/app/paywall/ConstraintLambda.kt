package app.paywall

import androidx.constraintlayout.compose.ConstrainScope
import app.theme.compose.Dimens

/**
 * Constraint blocks for `constrainAs`.
 */
object ConstraintLambda {
    /**
     * Links the top to the parent's top.
     */
    val topToParent: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
    }

    /**
     * Links the top and the end to the parent's, with margins.
     */
    val topAndEndToParent: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top, margin = Dimens.itemSpacing)
        end.linkTo(parent.end, margin = Dimens.screenMargin)
    }
}
