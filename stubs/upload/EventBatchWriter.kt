// Stand-in for EventBatchWriter of the Datadog Android SDK v2 (com.datadoghq:dd-sdk-android-core,
// not served): the app only passes it on (app/upload2/WriteEventAction, app/settings/SettingsParser).
package upload

interface EventBatchWriter
