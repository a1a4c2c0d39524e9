package orientation

/**
 * Where the media badges sit, by the way the device is held: the landscape entries (0 and 2) turn
 * the badges by 90 and -90 degrees, the portrait ones (1 and 3) keep them upright.
 */
enum class BadgePlacement {
    LANDSCAPE,
    PORTRAIT,
    REVERSE_LANDSCAPE,
    REVERSE_PORTRAIT,
}
