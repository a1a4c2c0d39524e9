package app.pointer

// androidx.compose.ui.input.pointer names as AbstractStreamDecoder uses them.

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

typealias PointerChange = PointerInputChange
typealias PointerPass = androidx.compose.ui.input.pointer.PointerEventPass

/**
 * A pointer event as awaitFirstDown reads it: its changes, and its type as a bit (1 shl the
 * PointerEventType's value: Press 2, Release 4, Move 8, Enter 16, Exit 32, Scroll 64).
 */
class PointerEvent(event: androidx.compose.ui.input.pointer.PointerEvent) {
    val changes: List<PointerInputChange> = event.changes
    val type: Int = 1 shl typeValue(event.type)

    private fun typeValue(type: PointerEventType): Int = when (type) {
        PointerEventType.Press -> 1
        PointerEventType.Release -> 2
        PointerEventType.Move -> 3
        PointerEventType.Enter -> 4
        PointerEventType.Exit -> 5
        PointerEventType.Scroll -> 6
        else -> 0
    }
}

/** The scope awaitFirstDown reads events from. */
interface PointerScope {
    suspend fun awaitEvent(pass: PointerPass): PointerEvent
}

object PointerInputs {
    /** Modifier.pointerInput(key, block). */
    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, block: Function2<*, *, *>): Modifier =
        @Suppress("UNCHECKED_CAST")
        modifier.pointerInput(key, block as suspend PointerInputScope.() -> Unit)
}
