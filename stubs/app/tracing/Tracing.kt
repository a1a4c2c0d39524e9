// Stand-ins for two defaults of the Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android, not
// served) used by the app's copy of its configuration (app/config/Configuration2.kt): the default
// view tracking strategy (ActivityViewTrackingStrategy, no extras) and the tracing feature's
// default span event mapper. They record what they are built with; nothing is tracked or sent.
package app.tracing

class DefaultTracer {
    val trackExtras: Boolean = false
}

class TracesFlags(val flags: Int, val enabled: Boolean)
