package badgelambdas

import androidx.compose.runtime.Composer
import N0.M0_2
import androidx.compose.ui.Modifier
import app.common.util.mediaBadges
import orientation.BadgePlacement

/** Kind 1: restarts the media badges with the captured modifier, badges and placement. */
class BadgesRestartLambda(
    private val modifier: Modifier,
    private val list: ArrayList<*>,
    private val placement: BadgePlacement,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        mediaBadges(modifier, list, placement, composer, M0_2.a(changed or 1))
}
