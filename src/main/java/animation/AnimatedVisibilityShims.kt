package animation

// AnimatedVisibility under the name the address editor calls (Animations.animatedVisibility).

import N0.runComposable
import N0.uncheckedCast
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/**
 * AnimatedVisibility(visible, modifier, enter, exit, label, content)$default as the address
 * editor's error message calls it: a null modifier, enter or exit takes the library's default.
 */
object Animations {
    @JvmStatic
    fun animatedVisibility(
        visible: Boolean, modifier: androidx.compose.ui.Modifier?, enter: EnterTransition?, exit: ExitTransition?,
        label: String?, unused: Any?, content: Function3<*, *, *, *>, composer: androidx.compose.runtime.Composer,
        changed: Int, defaults: Int
    ) = composer.runComposable {
        androidx.compose.animation.AnimatedVisibility(
            visible,
            modifier ?: androidx.compose.ui.Modifier,
            enter ?: (fadeIn() + androidx.compose.animation.expandIn()),
            exit ?: (androidx.compose.animation.shrinkOut() + fadeOut()),
            label ?: "AnimatedVisibility",
            content.uncheckedCast<@androidx.compose.runtime.Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit>()
        )
    }
}
