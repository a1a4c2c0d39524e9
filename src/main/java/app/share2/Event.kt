package app.share2

/**
 * The share sheet's "done" effect: sent on the view model's event flow once the files are shared
 * (app/share/ShareFilesLambda); the sheet then hides itself (app/share/CollectLauncher).
 */
object Event
