package domain.locale

data class CountryDomainModel(
    val emojiFlag: String,
    val countryName: String,
    val countryCode: String,
) {
    companion object {
        /**
         * Flag emoji pairs regional indicator letters matching the two-letter countryCode.
         */
        val FRANCE = CountryDomainModel(
            emojiFlag = "🇫🇷",
            countryName = "France",
            countryCode = "FR",
        )
    }
}
