// Stand-in for InternalLogger.Target of the Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android,
// not served).
package sdkcore

enum class LogTarget { USER, MAINTAINER, TELEMETRY }
