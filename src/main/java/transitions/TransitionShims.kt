package transitions

// transitions = androidx.compose.animation's EnterExitTransitionKt as app/module2/KoinModuleLambda calls it.

import androidx.compose.animation.EnterTransition
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object Transitions {
    /** slideIn(initialOffset) with the default spring. */
    @JvmStatic
    fun slideIn(initialOffset: (IntSize) -> IntOffset): EnterTransition =
        androidx.compose.animation.slideIn(initialOffset = initialOffset)
}
