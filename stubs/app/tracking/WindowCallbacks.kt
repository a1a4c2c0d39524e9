// Stand-ins for the window callbacks of the Datadog Android SDK 1.x user action tracking
// (com.datadoghq:dd-sdk-android, not served): WindowCallbackWrapper (the activity's window callback
// wrapped by the gestures tracker, wrappedCallback = the original) and NoOpWindowCallback (put in
// place of a window that had no callback; ActionCallbackMarker).
package app.tracking

import android.view.Window

class WindowCallbackWrapper(val wrappedCallback: Window.Callback) : Window.Callback by wrappedCallback

abstract class ActionCallbackMarker : Window.Callback
