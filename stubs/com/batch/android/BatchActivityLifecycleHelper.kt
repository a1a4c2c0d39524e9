// Stand-in for com.batch.android.BatchActivityLifecycleHelper of the Batch push SDK (not served on
// Maven Central): the lifecycle callbacks that start and stop Batch with each activity. Offline
// there is no session to open, so every callback does nothing.
package com.batch.android

import android.app.Activity
import android.app.Application
import android.os.Bundle

class BatchActivityLifecycleHelper : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
