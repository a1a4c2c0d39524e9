// Stand-in for the empty first-party-hosts default of Configuration.Core in the Datadog Android
// SDK 1.x (com.datadoghq:dd-sdk-android, not served), under the renamed name the app's copy of
// the SDK's defaults (app/config/Configuration2.kt) uses.
package app.consent

object NeverUserConsent : Map<String, Set<Any>> by emptyMap()
