/*
 * Camera event reporting a new zoom value, carried as text.
 */
package zoom

data class OnZoomUpdated(val zoomValue: String) : CameraEvent
