/*
 * Builds the sign-up screen's view state from a seven-value tuple by casting each slot and
 * deriving button and validation flags.
 */
package app.signup

import account.SignupFormState
import app.config7.AppConfigDomainModel
import app.state2.Tuple7
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toPersistentMap
import login.viewstate.LoginSignUpViewStateUiModel

fun mapSignupState(
    params: Tuple7
): LoginSignUpViewStateUiModel {
    // The combined flows, in order: app configuration, e-mail, password, confirmation, consent,
    // loading, last validation.
    val _appConfigUpdated = params.first as AppConfigDomainModel?
    val email = params.second as String
    // The third and fourth slots become password and confirmedPassword. Together with a non-blank
    // e-mail and given consent, both must be non-blank to enable the button.
    val firstName = params.third as String
    val lastName = params.fourth as String
    val hasAgreed = params.fifth as Boolean
    val isFormVisible = params.sixth as Boolean
    val formState = params.seventh as SignupFormState?
    val isFormValid = email.isNotBlank()
        && firstName.isNotBlank()
        && lastName.isNotBlank()
        && hasAgreed
    // With a null form state, all three validity flags default to true.
    val duplicateEmailAnalyzed = formState?.emailValid ?: true
    val showDuplicateEmailError = formState?.passwordValid ?: true
    val submitted = formState?.passwordsMatch ?: true

    // Missing configuration, settings or terms yield an empty persistent map.
    return LoginSignUpViewStateUiModel(
        email = email,
        password = firstName,
        confirmedPassword = lastName,
        isLegalConsentGiven = hasAgreed,
        isButtonEnabled = isFormValid,
        isEmailValid = duplicateEmailAnalyzed,
        isPasswordValid = showDuplicateEmailError,
        arePasswordsEqual = submitted,
        isLoading = isFormVisible,
        termsOfServiceUrls = _appConfigUpdated?.settings?.termsOfUse?.toPersistentMap() ?: persistentMapOf()
    )
}
