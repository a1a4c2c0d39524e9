package app.runtime

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * androidx.compose.runtime CompositionScopedCoroutineScopeCanceller: holds the scope of
 * rememberCoroutineScope and cancels it when the composition forgets or abandons it.
 */
class ScopeCanceller(val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {
    }

    override fun onForgotten() {
        scope.cancel("The coroutine scope left the composition")
    }

    override fun onAbandoned() {
        scope.cancel("The coroutine scope left the composition")
    }
}
