/*
 * Submits the self-onboarding form. It signals loading, tries to normalize the phone number with
 * the environment's parse and format, and then calls signInAndNavigate for a new user or
 * submitSignup otherwise. Email and password come from the view model's initValues, while the
 * names, number and country code come from the form. An analytics event is tracked last.
 */
package onboarding

import app.analytics2.Track
import domain.locale.CountryDomainModel
import logging.AppLogger

internal class StartSelfOnboardingLambda(
    private val viewModel: OnboardingViewModel,
    private val phoneNumber: String,
    private val phoneNumberPrefix: String,
    private val country: CountryDomainModel,
    private val firstname: String,
    private val lastname: String,
    private val refCode: String
) {
    suspend operator fun invoke() {
        with(viewModel) {
            // Starts as the raw input and is replaced only if both formatter calls succeed;
            // otherwise the raw number goes on.
            var formattedNumberValue: String = phoneNumber

            // Loading is signalled before any parsing or sign-up call, and this method does not
            // set it back to false.
            isLoadingFlow.emit(true)
            try {
                val phoneNumberDetails =
                    environment!!.parse(formattedNumberValue, phoneNumberPrefix)
                formattedNumberValue = environment!!.format(phoneNumberDetails)
            } catch (@Suppress("SwallowedException") e: phone.PhoneNumberParseException) {
                // The number is kept unformatted when it cannot be parsed
                AppLogger.error("MyProfileViewModel - Error while trying to format phone number ($formattedNumberValue) $e")
            }
            // countryCode may be null and is passed unchanged to either path.
            val countryCode: String? = country.countryCode
            // Only the submitSignup branch receives refCode, and both branches receive the
            // formatted number or, on a parse failure, the raw one.
            if (isNewUser) {
                initValues.let { values ->
                    signInAndNavigate(
                        values.email,
                        values.password,
                        firstname,
                        lastname,
                        formattedNumberValue,
                        countryCode
                    )
                }
            } else {
                initValues.let { values ->
                    submitSignup(
                        values.email,
                        values.password,
                        firstName = firstname,
                        lastName = lastname,
                        countryCode = countryCode,
                        referralCode = refCode,
                        phoneNumber = formattedNumberValue
                    )
                }
            }

            // This runs only after the chosen path returns without throwing. It records the
            // country name, the unformatted names and the referral code, but not the phone number.
            trackEvent(
                Track(
                    "Start Self Onboarding CTA Clicked",
                    mapOf(
                        "screen" to "Self Onboarding",
                        "country" to country.countryName,
                        "first_name" to firstname,
                        "last_name" to lastname,
                        "referral_code" to refCode
                    )
                )
            )
        }
    }
}
