@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package q0

// Obfuscated names of androidx.compose.foundation.gestures as the first commit calls them.

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectTapGestures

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

/**
 * TapGestureDetectorKt: d(scope, onDoubleTap, onLongPress, onTap) = detectTapGestures with onPress
 * at its default (R8-trimmed).
 */
object f1_2 {
    @JvmStatic suspend fun d(scope: androidx.compose.ui.input.pointer.PointerInputScope, onDoubleTap: Function1<*, *>?, onLongPress: Function1<*, *>?, onTap: Function1<*, *>?) =
        scope.detectTapGestures(
            onDoubleTap = onDoubleTap as ((androidx.compose.ui.geometry.Offset) -> Unit)?,
            onLongPress = onLongPress as ((androidx.compose.ui.geometry.Offset) -> Unit)?,
            onTap = onTap as ((androidx.compose.ui.geometry.Offset) -> Unit)?
        )
}

// The lambdas of PointerInputScope.detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag)
// (DragGestureDetector.kt) once R8 inlined it into the caller; n6.a_2.p runs D_2.

/** F_2.a = the default onDragEnd, { }. */
object F_2 {
    @JvmField val a: Function0<Unit> = { }
}

/** B_2.b = the default onDragCancel, { }; B_2.c = shouldAwaitTouchSlop, { true }. */
object B_2 {
    @JvmField val b: Function0<Unit> = { }
    @JvmField val c: Function0<Boolean> = { true }
}

/** C_2(onDragStart, 0) = { _, slopTriggerChange, _ -> onDragStart(slopTriggerChange.position) }. */
fun C_2(onDragStart: Function1<*, *>, @Suppress("UNUSED_PARAMETER") case: Int):
    (androidx.compose.ui.input.pointer.PointerInputChange, androidx.compose.ui.input.pointer.PointerInputChange, androidx.compose.ui.geometry.Offset) -> Unit =
    { _, slopTriggerChange, _ -> (onDragStart as (androidx.compose.ui.geometry.Offset) -> Any?)(slopTriggerChange.position) }

/**
 * The awaitEachGesture block of detectDragGestures, holding what it captures: shouldAwaitTouchSlop,
 * overSlop, orientationLock, onDragStart, onDrag, onDragCancel, onDragEnd (the last argument is
 * the coroutine completion).
 */
class D_2(
    val shouldAwaitTouchSlop: Function0<Boolean>,
    val overSlop: kotlin.jvm.internal.Ref.LongRef,
    val orientationLock: Z_2?,
    val onDragStart: Function3<*, *, *, *>,
    val onDrag: Function2<*, *, *>,
    val onDragCancel: Function0<*>,
    val onDragEnd: Function1<*, *>,
    val completion: Any?,
)
