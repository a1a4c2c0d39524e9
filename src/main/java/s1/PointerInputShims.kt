@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package s1

// Obfuscated names of androidx.compose.ui.input.pointer as the first commit calls them.

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

/** SuspendingPointerInputFilterKt: a(modifier, key, block) = Modifier.pointerInput(key, block). */
object z {
    @JvmStatic fun a(modifier: Modifier, key: Any?, block: Function2<*, *, *>): Modifier =
        modifier.pointerInput(key, block as suspend PointerInputScope.() -> Unit)
}

// D_2 = AwaitPointerEventScope, h_2 = PointerEvent, t_2 = PointerInputChange, i_2 = PointerEventPass.
typealias D_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope
typealias h_2 = androidx.compose.ui.input.pointer.PointerEvent
typealias t_2 = androidx.compose.ui.input.pointer.PointerInputChange
typealias i_2 = androidx.compose.ui.input.pointer.PointerEventPass

// F_2 = PointerInputScope; I0(q0.Y_2) = awaitPointerEventScope with awaitEachGesture's loop, i.e.
// awaitEachGesture(block).
typealias F_2 = PointerInputScope

suspend fun PointerInputScope.I0(gesture: q0.Y_2) =
    awaitEachGesture(gesture.block as suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit)
