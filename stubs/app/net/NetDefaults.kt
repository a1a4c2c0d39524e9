// Stand-in for the default proxy settings (no proxy, no authenticator) of Configuration.Core in the
// Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android, not served).
package app.net

enum class NetDefaults { DEFAULT }
