package app.localization

// app.localization.LocalizationRuntime = app.quarobex.Quarobex (CyvinorProvider, PushListenerService).
typealias LocalizationRuntime = app.quarobex.Quarobex

/**
 * Build constants the SDK's plugin adds to the app: projectVersion is the SDK version it sends as
 * X-Quarobex-Version.
 */
object Revisions {
    const val projectVersion: Int = 102000
}
