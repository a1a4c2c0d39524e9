/*
 * Animates an Animatable toward the offset a State holds when this runs; the continuation argument
 * is never kept.
 */
package app.miverel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Animates the editor's image offset to the derived offset's current value. */
class OffsetAnimation(
    private val offsetState: State<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The value must be a Number; a newer animateTo on this Animatable cancels this one.
        animatable.animateTo((offsetState.value as Number).toFloat())
    }
}
