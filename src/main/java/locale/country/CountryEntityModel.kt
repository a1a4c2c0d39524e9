package locale.country

/**
 * One country entry with its code, flag emoji and display name.
 */
data class CountryEntityModel(
    val countryCode: String,
    val emojiFlag: String,
    val countryName: String,
)
