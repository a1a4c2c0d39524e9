/*
 * Turns a lifecycle owner and an event callback into a DisposableEffect body: invoke adds a
 * LifecycleEventObserver that forwards every event, and the result it returns removes that
 * observer when the effect is disposed.
 */
package app.observers

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * DisposableEffect body of AbstractStreamDecoder.LifecycleEventEffect: observes owner's lifecycle,
 * passing each (owner, event) to onEvent, until disposed. Kind 8 is the only kind built.
 */
class LifecycleObserverFactory(
    private val kind: Int,
    private val owner: LifecycleOwner?,
    private val onEvent: Function2<*, *, *>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            8 -> {
                // Kind 8 needs a non-null owner; a null one throws here, before any observer is
                // added.
                val lifecycleOwner = owner!!
                @Suppress("UNCHECKED_CAST")
                val callback = onEvent as (LifecycleOwner, Lifecycle.Event) -> Unit
                // One observer instance is kept so that exactly this one can be removed later.
                val observer = LifecycleEventObserver { source, event -> callback(source, event) }
                lifecycleOwner.lifecycle.addObserver(observer)
                // Disposal removes the same observer and lifecycle that were registered, so no
                // callback outlives the effect.
                return scope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
            else -> TODO("LifecycleObserverFactory kind $kind")
        }
    }
}
