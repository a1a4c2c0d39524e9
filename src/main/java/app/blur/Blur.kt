package app.blur

/**
 * Blur check of a shot: whether it runs and the thresholds it uses.
 */
data class Blur(
    val enabled: Boolean,
    val threshold: BlurThreshold,
)
