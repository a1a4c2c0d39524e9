/*
 * ViewResult that wraps one complete CameraDataUiModel snapshot for the camera screen.
 */
package app.camera3

data class Success(val data: CameraDataUiModel) : ViewResult
