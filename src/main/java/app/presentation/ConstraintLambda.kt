/*
 * Links an element's top to the supplied anchor with a zero margin, and the zero parameter selects
 * which branch of the when performs the link.
 */
package app.presentation

import app.tasks3.ConstraintAnchor
import app.tasks3.ConstraintScope
import androidx.compose.ui.unit.dp

internal class ConstraintLambda(
    private val anchor: ConstraintAnchor,
    private val zero: Int
) : Function1<ConstraintScope, Unit> {
  override fun invoke(
    cs: ConstraintScope,
  ) {
    when (zero) {
      0 -> cs.top.linkTo(anchor, (0*1f).dp)
      else -> cs.top.linkTo(anchor, (0*1f).dp)
    }
  }
}
