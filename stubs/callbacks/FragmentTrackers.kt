// Stand-in for the fragment lifecycle trackers of the Datadog Android SDK 1.x
// (com.datadoghq:dd-sdk-android, not served): AndroidXFragmentLifecycleCallbacks,
// OreoFragmentLifecycleCallbacks and NoOpFragmentLifecycleCallbacks. RUM views are not reported
// here, so registering an activity's fragments does nothing.
package callbacks

import android.app.Activity
import androidx.fragment.app.FragmentActivity

interface FragmentTracker<T> {
    fun register(activity: T)
    fun unregister(activity: T)
}

class FragmentActivityTracker(
    val argumentsProvider: (androidx.fragment.app.Fragment) -> Map<String, Any?>,
    val componentPredicate: Any,
    val sdkCore: Any,
    val rumMonitor: Any?,
    val advancedRumMonitor: Any
) : FragmentTracker<FragmentActivity> {
    override fun register(activity: FragmentActivity) {}
    override fun unregister(activity: FragmentActivity) {}
}

@Suppress("DEPRECATION")
class ActivityTracker(
    val argumentsProvider: (android.app.Fragment) -> Map<String, Any?>,
    val componentPredicate: Any,
    val sdkCore: Any,
    val rumMonitor: Any?,
    val advancedRumMonitor: Any
) : FragmentTracker<Activity> {
    override fun register(activity: Activity) {}
    override fun unregister(activity: Activity) {}
}

class NoOpTracker<T> : FragmentTracker<T> {
    override fun register(activity: T) {}
    override fun unregister(activity: T) {}
}
