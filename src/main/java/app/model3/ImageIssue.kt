package app.model3

/**
 * A problem found on a shot: blur, under- or overexposure, or a gyroscope or orientation reading
 * outside the shot's tolerance.
 */
enum class ImageIssue {
    BLUR,
    EXPOSURE_UNDER,
    EXPOSURE_OVER,
    GYROSCOPE,
    ORIENTATION,
}
