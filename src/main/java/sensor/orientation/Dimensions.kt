package sensor.orientation

/**
 * Which way the device is held, decided from the dominant gravity axis.
 */
enum class Dimensions {
    PORTRAIT,
    REVERSE_PORTRAIT,
    LANDSCAPE,
    REVERSE_LANDSCAPE,
}
