/*
 * Camera event that carries a nullable message about a picture-saving error.
 */
package app.camera3

data class OnPictureSavingError(val message: String?) : CameraEvent
