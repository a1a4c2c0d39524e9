package app.sheet

/**
 * Click handler of a bottom sheet's close icon under the name its callers use: the first commit's
 * app.address.CoroutineLauncher (hides the sheet in the scope, then calls the action once the sheet
 * is no longer visible; the kind the compiled caller passes picks the hiding task).
 */
typealias SheetCallback = app.address.CoroutineLauncher
