/*
 * Suspends while the Animatable animates to the target value set at construction, using the
 * default spec.
 */
package app.async

import androidx.compose.animation.core.Animatable

class FloatAnimation(private val animatable: Animatable<Float, *>, private val targetValue: Float) {

    suspend fun run() {
        animatable.animateTo(targetValue)

    }
}
