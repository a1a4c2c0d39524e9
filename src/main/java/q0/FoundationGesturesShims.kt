@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package q0

// Obfuscated names of androidx.compose.foundation.gestures as the first commit calls them.

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

typealias Z_2 = androidx.compose.foundation.gestures.Orientation
typealias z0_2 = ScrollableState
typealias s_2 = ScrollableState

/** DefaultScrollableState(onDelta), i.e. ScrollableState(consumeScrollDelta). */
fun s_2(consumeScrollDelta: Function1<*, *>): ScrollableState = ScrollableState(consumeScrollDelta as (Float) -> Float)

/** ScrollExtensionsKt. */
object g0_2 {
    /** animateScrollBy(value) with the default spring. */
    @JvmStatic suspend fun b(state: ScrollableState, value: Float): Float = state.animateScrollBy(value)
    @JvmStatic suspend fun b(state: ScrollableState, value: Int): Float = state.animateScrollBy(value.toFloat())
}

/**
 * The loop lambda of awaitEachGesture (ForEachGesture.kt) over block, captured with the caller's
 * coroutine context; s1.I0 runs it as PointerInputScope.awaitEachGesture(block).
 */
class Y_2(val context: kotlin.coroutines.CoroutineContext, val block: Function2<*, *, *>, val completion: Any?)
