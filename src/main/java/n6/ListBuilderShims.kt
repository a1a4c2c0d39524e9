@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "unused")

package n6

import androidx.compose.foundation.gestures.detectDragGestures

// Obfuscated names of kotlin.collections' list builder as the first commit calls them:
// a_2.s() = createListBuilder(), a_2.q(list) = build().

object a_2 {
    @JvmStatic fun s(): MutableList<Any?> = ArrayList()
    @JvmStatic fun q(list: MutableList<Any?>): List<Any?> = list.toList()
    // J(element) = listOf(element).
    @JvmStatic fun <T> J(element: T): List<T> = listOf(element)
    // p(scope, q0.D_2) = detectDragGestures' awaitEachGesture loop over the block's captures (the
    // library keeps its own overSlop, so the captured one is not passed on).
    @JvmStatic suspend fun p(scope: androidx.compose.ui.input.pointer.PointerInputScope, gesture: q0.D_2) =
        scope.detectDragGestures(
            gesture.onDragStart as (androidx.compose.ui.input.pointer.PointerInputChange, androidx.compose.ui.input.pointer.PointerInputChange, androidx.compose.ui.geometry.Offset) -> Unit,
            gesture.onDragEnd as (androidx.compose.ui.input.pointer.PointerInputChange) -> Unit,
            gesture.onDragCancel as () -> Unit,
            gesture.shouldAwaitTouchSlop,
            gesture.orientationLock,
            gesture.onDrag as (androidx.compose.ui.input.pointer.PointerInputChange, androidx.compose.ui.geometry.Offset) -> Unit
        )
}
