// Stand-in for InternalLogger.Target of the Datadog Android SDK v2 (com.datadoghq:dd-sdk-android-core,
// not served), obfuscated v5.e_2.
package v5

enum class e_2 {
    USER,
    MAINTAINER,
    TELEMETRY,
}
