// Stand-ins for the Datadog Android SDK 1.x user action tracking (com.datadoghq:dd-sdk-android, not
// served) under the names app/util2/ImageHelper and app/instrumentation use:
// ActivityLifecycleTrackingStrategy (the stand-in fragment.tracking.ActivityTrackingBase), the
// UserActionTrackingStrategy that provideUserTrackingStrategy returns (ActivityLifecycleListener),
// and TrackingStrategy = JetpackViewAttributesProvider, the touch-target attributes provider always
// appended to the caller's (no attribute is extracted here: no gesture is tracked).
package app.lifecycle

typealias ActivityLifecycleTrackingStrategy = fragment.tracking.ActivityTrackingBase

typealias ActivityLifecycleListener = app.actions.UserActionTrackingStrategy

open class TrackingStrategy
