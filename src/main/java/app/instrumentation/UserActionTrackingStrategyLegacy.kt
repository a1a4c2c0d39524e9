/*
 * Tracks user actions on older platform levels. The tracker is applied to an activity's window on
 * every resume, and the window's callback is unwound on every pause. Only a WindowCallbackWrapper
 * is unwound; any other callback is left as it is. Equality and hashing depend only on the
 * tracker.
 */
package app.instrumentation

import android.app.Activity
import app.actions.UserActionTrackingStrategy
import app.lifecycle.ActivityLifecycleTrackingStrategy
import app.tracking.ActionCallbackMarker
import app.useraction.UserActionHandler
import app.useraction.UserActionTracker
import app.tracking.WindowCallbackWrapper

/**
 * A [UserActionTrackingStrategy] for older API levels: tracks an activity's
 * window while the activity is resumed and restores the wrapped window
 * callback when it is paused.
 */
internal class UserActionTrackingStrategyLegacy(
    private val tracker: UserActionTracker
) : ActivityLifecycleTrackingStrategy(), UserActionTrackingStrategy {

    override fun onActivityPaused(activity: Activity) {
        // If the activity has no window, nothing is done.
        activity.window?.let {
            val windowCallback = it.callback
            if (windowCallback is WindowCallbackWrapper) {
                val actualCallback = windowCallback.wrappedCallback
                // When the wrapped callback is an ActionCallbackMarker, it is not restored, and
                // the window is left with no callback.
                if (actualCallback is ActionCallbackMarker) {
                    it.callback = null
                } else {
                    // Otherwise, the callback that the wrapper held is put back onto the window.
                    it.callback = actualCallback
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // This runs on every resume and pairs with the pause handler, which unwraps the callback
        // each time.
        tracker.applyToWindow(activity, activity.window)
    }

    override fun getHandler(): UserActionHandler? {
        return tracker
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This uses an exact class match, so the API 29 strategy with the same tracker is not
        // equal.
        if (javaClass != other?.javaClass) return false
        other as UserActionTrackingStrategyLegacy
        return tracker == other.tracker
    }

    override fun hashCode(): Int {
        return tracker.hashCode()
    }

    override fun toString(): String {
        return "UserActionTrackingStrategyLegacy($tracker)"
    }
}
