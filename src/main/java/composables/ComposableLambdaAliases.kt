package composables

// Readable rename of androidx.compose.runtime.internal ComposableLambda that app.compose.lambdas.FrameTimingAction calls as its content.

import androidx.compose.runtime.Composer

typealias ContentLambda = androidx.compose.runtime.internal.ComposableLambda

/** ComposableLambda.invoke(p1, composer, changed): a one-argument composable lambda called with its value. */
fun ContentLambda.render(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)
