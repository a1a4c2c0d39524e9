package app.textinput

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

/**
 * DisposableEffect body that adds callback to dispatcher for lifecycleOwner and removes it on dispose.
 * Kind 10 is the only kind built.
 */
class BackRegistration(
    private val kind: Int,
    private val dispatcher: OnBackPressedDispatcher,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: OnBackPressedCallback
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            10 -> {
                dispatcher.addCallback(lifecycleOwner, callback)
                return scope.onDispose { callback.remove() }
            }
            else -> TODO("BackRegistration kind $kind")
        }
    }
}
