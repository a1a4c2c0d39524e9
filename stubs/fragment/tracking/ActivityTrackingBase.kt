// Stand-in for ActivityLifecycleTrackingStrategy and the default fragment component predicates of
// the Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android, not served): the lifecycle callbacks
// a view tracking strategy overrides, and the conversion of a fragment's arguments to RUM view
// attributes ("view.arguments.<key>").
package fragment.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class ActivityTrackingBase : Application.ActivityLifecycleCallbacks {
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    @Suppress("DEPRECATION")
    fun convertArguments(bundle: Bundle?): Map<String, Any?> {
        if (bundle == null) return emptyMap()
        return bundle.keySet().associate { "view.arguments.$it" to bundle.get(it) }
    }
}

/** Accepts every fragment (kind 0: android.app.Fragment; the flag is "track arguments"). */
class BasicTrackingStrategy(val kind: Int, val trackArguments: Boolean) : TrackingStrategy {
    override fun createQueue(): Any = java.util.ArrayDeque<Any?>()
}

/** InteractionPredicate of the Datadog Android SDK 1.x, as app/util2/ImageHelper names it. */
typealias TrackingCallback = viewtracking.TrackingLambda
