package analysis

/**
 * Blur measures of one image; score is "Sharp" or "Blurred" and blurried tells the same.
 */
data class BlurInfo(
    val sharpnessPercent: Double,
    val densityRatio: Double,
    val sharpnessFactor: Double,
    val edgePoints: Double,
    val score: String,
    val blurried: Boolean,
)
