// Stand-in for DatadogGesturesTracker of the Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android,
// not served): keeps the touch-target attributes providers and the interaction predicate; no
// window is wrapped and no gesture is tracked (the intake can't be reached).
package app.useraction

import android.content.Context
import android.view.Window
import app.lifecycle.TrackingStrategy
import fragment.tracking.TrackingCallback

class UserActionTracker(val attributesProviders: Array<TrackingStrategy>, val interactionPredicate: TrackingCallback) :
    UserActionHandler {
    override fun applyToWindow(context: Context, window: Window?) {
    }
}
