// Stand-in for AdvancedRumMonitor and NoOpAdvancedRumMonitor of the Datadog Android SDK 1.x
// (com.datadoghq:dd-sdk-android, not served).
package metrics

interface CounterProvider

class NoOpCounter : CounterProvider
