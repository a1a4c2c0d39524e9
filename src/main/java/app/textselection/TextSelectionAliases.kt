/*
 * The suppressions let this file name foundation's internal text-selection members. From one
 * TextFieldSelectionManager it builds a handle's drag observer, feeds that observer to a
 * pointer-input block that runs detectDownAndDragGesturesWithObserver, and builds an offset
 * provider for the handle's position. The provider's lambda calls getHandlePosition each time the
 * offset is asked for, so it follows selection changes. SelectionBounds wraps visibleBounds as a
 * static call. SelectionHandleRestart replays a SelectionHandle call with stored arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.textselection

// foundation's text-field selection (TextFieldSelectionManager and the pieces of its
// TextFieldSelectionHandle) under the names AbstractStreamDecoder.SelectionHandle uses.

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.LayoutCoordinates
import app.runtime.ComposeKey
import app.util.AbstractStreamDecoder

/**
 * Lets callers name the manager without importing the foundation package.
 */
typealias SelectionManager = TextFieldSelectionManager
/**
 * Written fully qualified because the alias has the same simple name as its target, so importing
 * the target would clash with it.
 */
typealias OffsetProvider = androidx.compose.foundation.text.selection.OffsetProvider

/** manager.handleDragObserver(isStartHandle). */
fun HandleDragObserver(manager: TextFieldSelectionManager, isStartHandle: Boolean): TextDragObserver =
    manager.handleDragObserver(isStartHandle)

/** The handle's position: manager.getHandlePosition(isStartHandle). */
fun HandlePositionProvider(manager: TextFieldSelectionManager, isStartHandle: Boolean): OffsetProvider =
    OffsetProvider { manager.getHandlePosition(isStartHandle) }

/** pointerInput block of a handle: detectDownAndDragGesturesWithObserver(observer). */
fun HandlePointerInput(observer: TextDragObserver, @Suppress("UNUSED_PARAMETER") continuation: Any?): suspend PointerInputScope.() -> Unit =
    { detectDownAndDragGesturesWithObserver(observer) }

/**
 * Wraps the visibleBounds extension in an object so it can be called as a static method with the
 * coordinates as a plain argument.
 */
object SelectionBounds {
    /** The part of coordinates visible in the window (SelectionManager's visibleBounds). */
    @JvmStatic fun visibleBounds(coordinates: LayoutCoordinates): Rect = coordinates.visibleBounds()
}

/** Restarts AbstractStreamDecoder.SelectionHandle with the same arguments. */
class SelectionHandleRestart(
    private val isStartHandle: Boolean,
    private val direction: androidx.compose.ui.text.style.ResolvedTextDirection?,
    private val manager: TextFieldSelectionManager,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The Int the runtime passes is ignored; the changed flags come from the value stored at
     * construction.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // ORs 1 into the stored flags before passing them through ComposeKey.updateChangedFlags.
        // For example, stored 6 goes in as 7.
        AbstractStreamDecoder.SelectionHandle(isStartHandle, direction, manager, composer, ComposeKey.updateChangedFlags(changed or 1))
    }
}
