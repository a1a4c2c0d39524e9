/*
 * Animates the value up to 50 over 150 ms after a 100 ms delay, then snaps it back to 0.
 */
package app.async

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

class BlinkAnimation(private val animatable: Animatable<Float, *>) {

    suspend fun run() {
        animatable.animateTo(50f, tween(150, 100))
        animatable.snapTo(0f)

    }
}
