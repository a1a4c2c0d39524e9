/*
 * Camera event that carries a single shot name as a String.
 */
package app.camera3

data class ShotSelected(val shotName: String) : CameraEvent
