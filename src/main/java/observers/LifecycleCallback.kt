package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import main.MainViewModel

/**
 * Lifecycle events of the app host (app/compose/ScreenLambda, through
 * lifecycleui.LifecycleEffects.observe); [kind] selects the handling. Kind 15: once the host is
 * created, the main view model follows the session in the owner's scope (signed out: the login
 * screen), until the owner is destroyed.
 */
class LifecycleCallback(private val viewModel: Any?, private val kind: Int) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            15 -> if (event == Lifecycle.Event.ON_CREATE) (viewModel as MainViewModel).collectSession(owner.lifecycleScope)
            else -> TODO("LifecycleCallback kind $kind")
        }
    }
}
