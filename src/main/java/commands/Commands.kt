package commands

// Sent by app.async.EventDispatchAction kinds 22 (refresh) and 23 (submit).

data object RefreshCommand

data object SubmitCommand
