package handlers

/**
 * The app host's dialog dismissal, DismissHandler(14, viewModel, showDialog): the same merged
 * Function0 as app.mediaedit.ActionRunner, whose type 14 hides the dialog and runs the main view
 * model's SyncOnStartLambda on the io dispatcher.
 */
typealias DismissHandler = app.mediaedit.ActionRunner
