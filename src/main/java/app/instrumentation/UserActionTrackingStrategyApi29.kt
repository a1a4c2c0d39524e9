/*
 * Hooks user-action tracking into activity lifecycle callbacks. The tracker is applied to each
 * activity's window in the pre-create callback, which runs before the activity's onCreate.
 * Equality, hashing and the string form all come from the wrapped tracker.
 */
package app.instrumentation

import android.app.Activity
import android.os.Bundle
import app.actions.UserActionTrackingStrategy
import app.lifecycle.ActivityLifecycleTrackingStrategy
import app.useraction.UserActionHandler
import app.useraction.UserActionTracker

/**
 * A [UserActionTrackingStrategy] for API 29 and above: starts tracking an
 * activity's window before the activity is created.
 */
internal class UserActionTrackingStrategyApi29(
    private val tracker: UserActionTracker
) : ActivityLifecycleTrackingStrategy(), UserActionTrackingStrategy {

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The tracker is applied before the parent call, so the window is tracked when the
        // superclass handles the callback.
        tracker.applyToWindow(activity, activity.window)
        super.onActivityPreCreated(activity, savedInstanceState)
    }

    override fun getHandler(): UserActionHandler? {
        // The tracker itself is the handler, so this never returns null despite the nullable type.
        return tracker
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This uses an exact class match, so a strategy of another class sharing the tracker is
        // not equal.
        if (javaClass != other?.javaClass) return false
        other as UserActionTrackingStrategyApi29
        return tracker == other.tracker
    }

    override fun hashCode(): Int {
        return tracker.hashCode()
    }

    override fun toString(): String {
        return "UserActionTrackingStrategyApi29($tracker)"
    }
}
