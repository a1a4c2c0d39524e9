/*
 * A constraint block that places an element above its parent's bottom by Dimens.dimenG dp and
 * links its start and end to the parent's edges with no margin.
 */
package app.presentation

import app.theme.Dimens
import app.tasks3.ConstraintScope
import androidx.compose.ui.unit.dp

internal object CenterConstraints : Function1<ConstraintScope, Unit> {
  override fun invoke(
    cs: ConstraintScope,
  ) {
    val parent = cs.parent
    cs.bottom.linkTo(parent.bottom, (Dimens.dimenG*1).dp)
    cs.start.linkTo(parent.start, 0f.dp)
    cs.end.linkTo(parent.end, 0f.dp)
  }
}
