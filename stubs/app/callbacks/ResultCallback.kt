// Stand-in for the callback of the Datadog Android SDK v2's Storage.writeCurrentBatch
// (com.datadoghq:dd-sdk-android-core, not served), as app.dispatch.DispatchRunnable kind 3 invokes it.
package app.callbacks

typealias ResultCallback = (upload.EventBatchWriter) -> Unit
