/*
 * Holds string maps for help center, privacy policy, terms of use and contact form, with a premium
 * subscription URL, plus an EMPTY instance built from shared empty maps.
 */
package app.config7

data class AppConfigSettingsDomainModel(
    val helpCenter: Map<String, String>,
    val privacyPolicy: Map<String, String>,
    val termsOfUse: Map<String, String>,
    val contactForm: Map<String, String>,
    val premiumSubscriptionUrl: String
) {
    companion object {
        val EMPTY_HELP_CENTER = hashMapOf<String, String>()
        val EMPTY_PRIVACY_POLICY = hashMapOf<String, String>()
        val EMPTY_TERMS_OF_USE = hashMapOf<String, String>()
        val EMPTY_CONTACT_FORM = hashMapOf<String, String>()
        /**
         * EMPTY reuses the four constant maps, so EMPTY.helpCenter is the same object as
         * EMPTY_HELP_CENTER.
         */
        val EMPTY = AppConfigSettingsDomainModel(
            helpCenter = EMPTY_HELP_CENTER,
            privacyPolicy = EMPTY_PRIVACY_POLICY,
            termsOfUse = EMPTY_TERMS_OF_USE,
            contactForm = EMPTY_CONTACT_FORM,
            premiumSubscriptionUrl = ""
        )
    }
}
