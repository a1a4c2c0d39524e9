/*
 * A DisposableEffect keyed on owner registers one LifecycleEventObserver per owner, and a new
 * owner disposes the old observer before adding another.
 */
package lifecycleui

import N0.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Lifecycle effects of composables. */
object LifecycleEffects {
    /** Hands each lifecycle event of owner to callback(owner, event) while composed. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun observe(owner: LifecycleOwner, callback: Function2<*, *, *>, composer: Composer, changed: Int) = composer.runComposable {
        // The observer reads this state at each event, so a recomposition with a new callback
        // takes effect without re-registering.
        val currentCallback = rememberUpdatedState(callback)
        DisposableEffect(owner) {
            val observer = LifecycleEventObserver { source, event -> (currentCallback.value as (LifecycleOwner, Lifecycle.Event) -> Any?)(source, event) }
            owner.lifecycle.addObserver(observer)
            // Without removal, the owner would keep calling a callback from a composable no longer
            // shown.
            onDispose { owner.lifecycle.removeObserver(observer) }
        }
    }
}
