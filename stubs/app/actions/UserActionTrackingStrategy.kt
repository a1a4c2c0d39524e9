// Stand-in for UserActionTrackingStrategy of the Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android,
// not served): the activity lifecycle strategy that hands each activity's window to the gestures
// tracker (app.useraction.UserActionHandler), which it exposes.
package app.actions

import app.useraction.UserActionHandler

interface UserActionTrackingStrategy {
    fun getHandler(): UserActionHandler?
}
