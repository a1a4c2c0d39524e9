/*
 * Holds immutable form state: email, password and its confirmation, a validity flag for each,
 * consent, button and loading flags, and an immutable string-to-string map of terms-of-service
 * links.
 */
package login.viewstate

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

data class LoginSignUpViewStateUiModel(
    val email: String,
    val password: String,
    val confirmedPassword: String,
    val isLegalConsentGiven: Boolean,
    val isButtonEnabled: Boolean,
    val isEmailValid: Boolean,
    val isPasswordValid: Boolean,
    val arePasswordsEqual: Boolean,
    val isLoading: Boolean,
    val termsOfServiceUrls: ImmutableMap<String, String>,
) {

    companion object {

        /**
         * Starting state: text fields empty, yet all three validity flags true; consent, button
         * and loading false; link map empty.
         */
        val EMPTY = LoginSignUpViewStateUiModel(
            email = "",
            password = "",
            confirmedPassword = "",
            isLegalConsentGiven = false,
            isButtonEnabled = false,
            isEmailValid = true,
            isPasswordValid = true,
            arePasswordsEqual = true,
            isLoading = false,
            termsOfServiceUrls = persistentMapOf(),
        )

    }

}
