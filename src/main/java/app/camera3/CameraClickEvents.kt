package app.camera3

// The camera screen's button taps that carry no value, sent by app.async.EventDispatchAction
// kinds 0 to 5 (kinds 3 and 5 both send OnRetakeClicked).

data object OnCloseClicked : CameraEvent

data object OnSettingsClicked : CameraEvent

data object OnGuidelinesClicked : CameraEvent

data object OnRetakeClicked : CameraEvent

data object OnConfirmClicked : CameraEvent
