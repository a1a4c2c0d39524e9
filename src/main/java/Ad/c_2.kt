package Ad

/**
 * R8-merged close action of the app's bottom sheets (scope, sheet state, action, kind): hides the
 * sheet, then runs the action once it is no longer visible. Every kind does the same, as
 * app.address.CoroutineLauncher's do; app.sheet.SheetCallback is that action.
 */
typealias c_2 = app.sheet.SheetCallback
