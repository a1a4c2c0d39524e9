package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle events of the app host (app/compose/ScreenLambda, through
 * lifecycleui.LifecycleEffects.observe); [kind] selects the handling. Kind 15 (the host's, over
 * the main view model) is not known: the session collection it was taken for belongs to
 * app.media.scheduling.ScopedViewModel, not to the main view model.
 */
class LifecycleCallback(private val viewModel: Any?, private val kind: Int) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            else -> TODO("LifecycleCallback kind $kind")
        }
    }
}
