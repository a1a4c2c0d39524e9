package screenrestart

import androidx.compose.runtime.Composer
import N0.M0_2
import app.common.util.cameraGuidelinesRoute
import app.common.util.myProfileRoute

/** Erased cast: the view model goes back to the route with the type it was captured with. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.restored(): T = this as T

/** The restart blocks of the one-view-model routes, by kind: 2 the profile route, 7 the camera guidelines route. */
class ViewModelRestartLambda(private val viewModel: Any?, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = M0_2.a(changed or 1)
        when (kind) {
            2 -> myProfileRoute(viewModel.restored(), composer, flags)
            7 -> cameraGuidelinesRoute(viewModel.restored(), composer, flags)
            else -> throw IllegalStateException("ViewModelRestartLambda: unknown kind $kind")
        }
    }
}
