package androidx.compose.animation

import androidx.compose.ui.Modifier

// Obfuscated holder of androidx.compose.animation (animation): b_2.a(modifier) =
// Modifier.animateContentSize() with its default spec.
object b_2 {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
