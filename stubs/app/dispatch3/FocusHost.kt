// Stand-in for androidx.compose.ui.viewinterop.FocusGroupPropertiesNode and its helpers
// (FocusGroupNode_android: getEmbeddedView, getCurrentlyFocusedRect, containsDescendant), internal
// in Compose 1.7, as app/dispatch3/ViewActionDispatcher's focus kinds 0 and 1 read them.
package app.dispatch3

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.Modifier
import z1.FocusableHostView

abstract class FocusHost : Modifier.Node() {
    /** focusedChild: the embedded view's child that last had focus. */
    var nextFocus: View? = null

    /** The Android view embedded in the composition. */
    abstract val embeddedView: View
}

object FocusInterop {
    @JvmStatic
    fun hostedView(owner: FocusHost): View = owner.embeddedView

    /** The focused composable's bounds, moved from host view to embedded view coordinates. */
    @JvmStatic
    fun focusedRect(focusOwner: FocusableHostView.FocusRectOwner, host: View, embedded: View): Rect? {
        val hostOffset = IntArray(2).also { host.getLocationOnScreen(it) }
        val embeddedOffset = IntArray(2).also { embedded.getLocationOnScreen(it) }
        val focused = focusOwner.getFocusRect() ?: return null
        return Rect(
            focused.left.toInt() + hostOffset[0] - embeddedOffset[0],
            focused.top.toInt() + hostOffset[1] - embeddedOffset[1],
            focused.right.toInt() + hostOffset[0] - embeddedOffset[0],
            focused.bottom.toInt() + hostOffset[1] - embeddedOffset[1]
        )
    }

    /** containsDescendant: [child] is [parent] or sits inside it. */
    @JvmStatic
    fun isDescendant(parent: View, child: View): Boolean {
        var current = child.parent
        while (current != null) {
            if (current === parent) return true
            current = current.parent
        }
        return false
    }
}
