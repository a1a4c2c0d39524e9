package actions

// Open, close, confirm and cancel of a dialog, sent by app.async.EventDispatchAction kinds 16, 17,
// 20 and 21.

data object OpenRequested

data object CloseRequested

data object ConfirmRequested

data object CancelRequested
