package app.state2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The gesture loop of the app host root's pointer input (app/main2/CollectFlowLambda, run by
 * s1.I0 as awaitEachGesture): every gesture's first touch, seen before the content and left
 * unconsumed, runs onGesture.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ItemCounterLoop(onGesture: Function0<*>, completion: Any?): q0.Y_2 {
    val block: suspend AwaitPointerEventScope.() -> Unit = {
        awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        onGesture()
    }
    return q0.Y_2(EmptyCoroutineContext, block as Function2<*, *, *>, null)
}
