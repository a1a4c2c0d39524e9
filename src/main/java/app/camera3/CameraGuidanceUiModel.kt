/*
 * One guidance entry: an optional icon, a text value and a show-on-top flag.
 */
package app.camera3

data class CameraGuidanceUiModel(val icon: Int?, val text: Int, val isDisplayOnTop: Boolean)
