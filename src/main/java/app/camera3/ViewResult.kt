package app.camera3

/**
 * What the camera screen shows: for now only the loaded state, Success.
 */
sealed interface ViewResult
