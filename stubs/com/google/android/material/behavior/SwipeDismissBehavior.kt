// Stand-in for material-components' SwipeDismissBehavior (com.google.android.material:material, not
// served), as crashlytics.support.CrashlyticsWrapper's dismiss action reads it: the swipe direction
// whether a view may be dismissed, and the listener told of a dismissal.
package com.google.android.material.behavior

import android.view.View

open class SwipeDismissBehavior<V : View> {
    /** 0 start to end, 1 end to start, 2 either way. */
    @JvmField var swipeDirection: Int = 2

    @JvmField var listener: OnDismissListener? = null

    open fun canSwipeDismissView(view: View): Boolean = true

    interface OnDismissListener {
        fun onDismiss(view: View)
    }
}
