package app.analysis

/**
 * One pixel in Lab: luminance L and the chroma components a and b.
 */
data class ImageStats(
    val luminance: Double,
    val chromaA: Double,
    val chromaB: Double,
)
