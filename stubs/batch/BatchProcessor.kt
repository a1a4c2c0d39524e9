// Stand-in for firebase-crashlytics' SettingsProvider (not served), as
// crashlytics.support.CrashlyticsWrapper.handleUncaughtException passes it on; no member is read.
package batch

interface BatchProcessor
