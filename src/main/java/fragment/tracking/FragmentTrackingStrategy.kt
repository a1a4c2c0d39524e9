/*
 * Routes each started or stopped activity to one of two lazily built trackers. Activities whose
 * class extends the AndroidX FragmentActivity go to a tracker built with the camera strategy, and
 * all others go to one built with the basic strategy. Both trackers are created on first use from
 * the current app session, and a NoOpTracker stands in when that session is not a LoggingSession
 * with a core. Start registers and stop unregisters, and both choose the tracker by the same class
 * check, so an activity is released by the tracker that registered it.
 */
package fragment.tracking

import android.app.Activity
import android.app.Fragment
import androidx.fragment.app.FragmentActivity
import callbacks.ActivityTracker
import callbacks.FragmentActivityTracker
import callbacks.FragmentTracker
import callbacks.NoOpTracker
import logging.LoggingSession
import metrics.CounterProvider
import metrics.NoOpCounter
import monitor.TrackerHolder
import registry.AppHolder

class FragmentTrackingStrategy : ActivityTrackingBase(), FocusViews {
    private val cameraStrategy: TrackingStrategy =
        ValueHelper(0)
    private val fragmentStrategy: TrackingStrategy =
        BasicTrackingStrategy(0, false)

    /**
     * Built once, on first access. The tracker from TrackerHolder also serves as the counter when
     * it implements CounterProvider; otherwise counts go to a NoOpCounter.
     */
    private val fragmentActivityTracker: FragmentTracker<FragmentActivity> by lazy {
        (AppHolder.current as? LoggingSession)?.core?.let {
            val tracker = TrackerHolder.tracker
            FragmentActivityTracker(
                { fragment: androidx.fragment.app.Fragment -> convertArguments(fragment.arguments) },
                cameraStrategy,
                it,
                tracker,
                tracker as? CounterProvider
                    ?: NoOpCounter()
            )
        } ?: NoOpTracker()
    }

    /**
     * Built the same way as the FragmentActivity tracker, but it reads framework Fragment
     * arguments and uses the basic strategy.
     */
    private val activityTracker: FragmentTracker<Activity> by lazy {
        (AppHolder.current as? LoggingSession)?.core?.let {
            val tracker = TrackerHolder.tracker
            ActivityTracker(
                { fragment: Fragment -> convertArguments(fragment.arguments) },
                fragmentStrategy,
                it,
                tracker,
                tracker as? CounterProvider
                    ?: NoOpCounter()
            )
        } ?: NoOpTracker()
    }

    override fun onActivityStarted(activity: Activity) {
        // The check uses the runtime class, so any subclass of FragmentActivity takes this branch
        // and is cast safely below.
        if (FragmentActivity::class.java.isAssignableFrom(activity.javaClass)) {
            fragmentActivityTracker.register(activity as FragmentActivity)
        } else {
            activityTracker.register(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (FragmentActivity::class.java.isAssignableFrom(activity.javaClass)) {
            fragmentActivityTracker.unregister(activity as FragmentActivity)
        } else {
            activityTracker.unregister(activity)
        }
    }

    // region Object

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FragmentTrackingStrategy

        // cameraStrategy is always a kind-0 ValueHelper, and its equals accepts any ValueHelper,
        // so this comparison never fails.
        if (cameraStrategy != other.cameraStrategy) return false
        if (fragmentStrategy != other.fragmentStrategy) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeds the hash with a fixed constant and then folds in both strategies, which keeps
        // hashCode consistent with equals.
        var result = true.hashCode()
        result = 31 * result + cameraStrategy.hashCode()
        result = 31 * result + fragmentStrategy.hashCode()
        return result
    }
}
