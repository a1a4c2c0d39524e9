package requests

// Sent by app.async.EventDispatchAction kinds 27 (load) and 28 (save); every other kind outside
// 0 to 28 sends ClearRequest.

data object LoadRequest

data object SaveRequest

data object ClearRequest
