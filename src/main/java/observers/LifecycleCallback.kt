package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle events of the app host (app/compose/ScreenLambda, through
 * lifecycleui.LifecycleEffects.observe); [kind] selects the handling. Kind 15 (the host's, over
 * the main view model): the host is shown while resumed, and the media work follows it.
 */
class LifecycleCallback(private val viewModel: Any?, private val kind: Int) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            15 -> when (event) {
                Lifecycle.Event.ON_RESUME -> (viewModel as main.MainViewModel).events.tryEmit(true)
                Lifecycle.Event.ON_PAUSE -> (viewModel as main.MainViewModel).events.tryEmit(false)
                else -> Unit
            }
            else -> TODO("LifecycleCallback kind $kind")
        }
    }
}
