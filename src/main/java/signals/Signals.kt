package signals

// Sent by app.async.EventDispatchAction kinds 25 (resume) and 26 (pause).

data object ResumeSignal

data object PauseSignal
