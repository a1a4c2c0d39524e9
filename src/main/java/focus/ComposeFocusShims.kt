package focus

// Renamed androidx.compose.ui focus names as the first commit calls them (Compose 1.7 focus interop
// of embedded Android views: FocusGroupNode_android, AndroidComposeView.onMoveFocusInChildren).

import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.focus.FocusRequester

/**
 * FocusDirection as the first commit reads it: its packed Int [value] (Next = 1 ... Exit = 8), which
 * Compose keeps private, so this is a value class of its own rather than an alias.
 */
@JvmInline
value class FocusDirectionKey(val value: Int) {
    companion object {
        /** FocusDirection.equals-impl0: two packed directions are the same. */
        @JvmStatic
        fun isSame(first: Int, second: Int): Boolean = first == second
    }
}

/** What a focus enter/exit lambda returns: FocusRequester.Default lets focus move, Cancel stops it. */
object FocusResult {
    @JvmField val HANDLED = FocusRequester.Default
    @JvmField val NOT_HANDLED = FocusRequester.Cancel
}

/** FocusInteropUtils: Compose focus directions to Android View focus. */
object FocusDirections {
    /** toAndroidFocusDirection: the View.FOCUS_* for a packed FocusDirection, or null. */
    @JvmStatic
    fun toViewDirection(direction: Int): Int? = when (direction) {
        5 -> View.FOCUS_UP
        6 -> View.FOCUS_DOWN
        3 -> View.FOCUS_LEFT
        4 -> View.FOCUS_RIGHT
        1 -> View.FOCUS_FORWARD
        2 -> View.FOCUS_BACKWARD
        else -> null
    }

    /** requestInteropFocus: requests focus on [view] (or the view inside it found from [rect]). */
    @JvmStatic
    fun requestViewFocus(view: View, direction: Int?, rect: Rect?): Boolean = when {
        direction == null -> view.requestFocus()
        view !is ViewGroup -> view.requestFocus(direction, rect)
        view.isFocused -> true
        view.isFocusable && !view.hasFocus() -> view.requestFocus(direction, rect)
        rect != null -> {
            val focused = FocusFinder.getInstance().findNextFocusFromRect(view, rect, direction)
            focused?.requestFocus(direction, rect) ?: view.requestFocus(direction, rect)
        }
        else -> {
            val focused = FocusFinder.getInstance().findNextFocus(view, view.findFocus(), direction)
            focused?.requestFocus(direction) ?: view.requestFocus(direction)
        }
    }
}
