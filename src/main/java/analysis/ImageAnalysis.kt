package analysis

/**
 * Quality verdict of one image; a part is null when the shot has no config for it.
 */
data class ImageAnalysis(
    val blurInfo: BlurInfo?,
    val exposureInfo: ExposureInfo?,
)
