// Stand-in for the fragment lifecycle trackers of the Datadog Android SDK 1.x
// (com.datadoghq:dd-sdk-android, not served): AndroidXFragmentLifecycleCallbacks,
// OreoFragmentLifecycleCallbacks and NoOpFragmentLifecycleCallbacks. RUM views are not reported
// here, so registering an activity records it and nothing is sent.
package callbacks

import android.app.Activity
import androidx.fragment.app.FragmentActivity

interface FragmentTracker<T> {
    fun register(activity: T)
    fun unregister(activity: T)
}

open class RegisteringTracker<T> : FragmentTracker<T> {
    val registered = mutableSetOf<T>()
    override fun register(activity: T) { registered.add(activity) }
    override fun unregister(activity: T) { registered.remove(activity) }
}

class FragmentActivityTracker(
    val argumentsProvider: (androidx.fragment.app.Fragment) -> Map<String, Any?>,
    val componentPredicate: Any,
    val sdkCore: Any,
    val rumMonitor: Any?,
    val advancedRumMonitor: Any
) : RegisteringTracker<FragmentActivity>()

@Suppress("DEPRECATION")
class ActivityTracker(
    val argumentsProvider: (android.app.Fragment) -> Map<String, Any?>,
    val componentPredicate: Any,
    val sdkCore: Any,
    val rumMonitor: Any?,
    val advancedRumMonitor: Any
) : RegisteringTracker<Activity>()

class NoOpTracker<T> : FragmentTracker<T> {
    override fun register(activity: T) {}
    override fun unregister(activity: T) {}
}
