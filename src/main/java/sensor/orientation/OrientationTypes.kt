/*
 * Lets code in this package name app.orientation.OrientationInfo as OrientationUpdate.
 */
package sensor.orientation

typealias OrientationUpdate = app.orientation.OrientationInfo
