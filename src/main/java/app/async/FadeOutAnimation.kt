/*
 * Suspends while the Animatable animates back to 0 using the default spec.
 */
package app.async

import androidx.compose.animation.core.Animatable

class FadeOutAnimation(private val animatable: Animatable<Float, *>) {

    suspend fun run() {
        animatable.animateTo(0f)

    }
}
