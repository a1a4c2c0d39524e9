// Stand-in for the empty additional-configuration map of the Datadog Android SDK 1.x's
// Configuration (com.datadoghq:dd-sdk-android, not served).
package components

object CommuteDetailsDefaults : Map<String, Nothing> by emptyMap()
