package uicallbacks

import androidx.compose.runtime.Composer
import N0.M0_2
import app.common.util.albumDescriptionRoute

/** Erased cast: the view model goes back to the route with the type it was captured with. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.restored(): T = this as T

/** Kind 2: restarts the album description route with the captured view model and album index. */
class ViewModelScreenRestartLambda(
    private val viewModel: Any?,
    private val albumIndex: Int,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        albumDescriptionRoute(viewModel.restored(), albumIndex, composer, M0_2.a(changed or 1))
}
