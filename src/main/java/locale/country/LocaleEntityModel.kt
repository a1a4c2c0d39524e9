package locale.country

/**
 * Pairs a country code with the label shown for that locale.
 */
data class LocaleEntityModel(
    val countryCode: String,
    val label: String,
)
