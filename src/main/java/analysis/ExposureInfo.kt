package analysis

/**
 * Exposure measures of one image: the share of over- and underexposed pixels and the verdict.
 */
data class ExposureInfo(
    val percentOverExposed: Double,
    val percentUnderExposed: Double,
    val exposure: String,
    val losingSaturation: Boolean,
    val losingContrast: Boolean,
)
