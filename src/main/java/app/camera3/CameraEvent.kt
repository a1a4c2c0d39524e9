package app.camera3

/**
 * An intent from the camera screen to its view model.
 */
interface CameraEvent
