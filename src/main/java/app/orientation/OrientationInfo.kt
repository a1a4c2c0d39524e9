package app.orientation

/**
 * One orientation reading: the level angle (0..180, 90 when the device stands upright), the tilt
 * angle and the way the device is held.
 */
data class OrientationInfo(
    val level: Int,
    val tilt: Int,
    val orientation: ScreenOrientation,
) {
    val first: Int get() = level
    val second: Int get() = tilt
    val third: ScreenOrientation get() = orientation
}
