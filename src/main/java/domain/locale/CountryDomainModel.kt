package domain.locale

data class CountryDomainModel(
    val emojiFlag: String,
    val countryName: String,
    val countryCode: String,
) {
    companion object {
        // The first commit's callers (login form, onboarding) start from DEFAULT: the one country defined, FRANCE.
        val DEFAULT get() = FRANCE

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
