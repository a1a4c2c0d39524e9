@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package m0

// AnimatedContentTransitionScope as NavRouteLambda's transitions read it (n_2): a = initialState,
// c = targetState. Its EnterExitTransitionKt calls are members of C_2 (ComposeAnimationShims.kt).

import androidx.compose.animation.AnimatedContentTransitionScope

typealias n_2 = AnimatedContentTransitionScope<*>

/** initialState. */
fun AnimatedContentTransitionScope<*>.a(): Any? = initialState

/** targetState. */
fun AnimatedContentTransitionScope<*>.c(): Any? = targetState
