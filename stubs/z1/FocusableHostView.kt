// Stand-in for androidx.compose.ui.platform.AndroidComposeView (internal in Compose 1.7), the
// host view of a composition, as app/dispatch3/ViewActionDispatcher's focus kinds read it:
// focusOwner, its end-of-apply listeners (actionQueue) and the focused rect (bounds).
package z1

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.geometry.Rect

abstract class FocusableHostView(context: Context) : ViewGroup(context) {
    /** FocusOwner: gives the bounds of the focused composable. */
    abstract val focusOwner: FocusRectOwner

    /** endApplyChangesListeners: run once the composition's changes are applied. */
    val actionQueue: MutableList<() -> Unit> = mutableListOf()

    /** onFetchFocusRect: the focused composable's bounds, null when nothing has focus. */
    val bounds: Rect?
        get() = focusOwner.getFocusRect()

    /** The part of FocusOwner read here. */
    interface FocusRectOwner {
        fun getFocusRect(): Rect?
    }
}
