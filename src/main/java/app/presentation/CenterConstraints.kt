package app.presentation

import app.theme.Dimens
import app.tasks3.ConstraintScope
import app.util3.DataHolder
import app.util3.ImageOptionsBuilder

/**
 * Centers horizontally in the parent, with a Dimens.dimenG margin to its bottom.
 */
internal object CenterConstraints : Function1<ConstraintScope, Unit> {
  override fun invoke(
    cs: ConstraintScope,
  ) {
    val parent = cs.parent
    ImageOptionsBuilder.linkTo(cs.bottom, parent.bottom, Dimens.dimenG*1)
    DataHolder.linkTo(cs.start, parent.start, 0f)
    DataHolder.linkTo(cs.end, parent.end, 0f)
  }
}
