// Stand-in for DatadogCore (the registered SDK core and its core feature) of the Datadog Android
// SDK 1.x (com.datadoghq:dd-sdk-android, not served), as the view tracking strategy reads it.
package logging

interface LoggingSession {
    val core: Any?
}
