// Stand-in for DatadogContext of the Datadog Android SDK v2 (com.datadoghq:dd-sdk-android-core, not
// served), obfuscated w5.a_2: n = featuresContext (feature name -> that feature's context), as
// app/settings/FlagProvider reads it.
package w5

class a_2(@JvmField val n: Map<String, Map<String, Any?>>)
