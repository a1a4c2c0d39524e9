// Stand-in for the Datadog Android SDK v2's BatchFileReaderWriter (com.datadoghq:dd-sdk-android-core,
// not served): only handed to the file batch writer by app.dispatch.DispatchRunnable kind 3.
package app.work

interface EntryHandler {
    // app.dispatch.DispatchRunnable kind 15: one map entry handed on with its target.
    fun handleEntry(target: app.recording.EntryTarget, entry: Map.Entry<*, *>)
}
