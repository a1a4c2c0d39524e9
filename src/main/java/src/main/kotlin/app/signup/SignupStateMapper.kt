package app.signup

import account.SignupFormState
import app.config7.AppConfigDomainModel
import app.state2.Tuple7
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toPersistentMap
import login.viewstate.LoginSignUpViewStateUiModel

fun mapSignupState(
    params: Tuple7<AppConfigDomainModel?, String, String, String, Boolean, Boolean, SignupFormState?>
): LoginSignUpViewStateUiModel {
    val (
        _appConfigUpdated,
        email,
        firstName,
        lastName,
        hasAgreed,
        isFormVisible,
        formState
    ) = params
    // Whitespace-only fields count as empty, so a first name of " " makes the form invalid.
    val isFormValid = email.isNotBlank()
        && firstName.isNotBlank()
        && lastName.isNotBlank()
        && hasAgreed
    // With no form state, all three flags default to true, as if already submitted and analysed.
    val duplicateEmailAnalyzed = formState?.duplicateEmailAnalyzed ?: true
    val showDuplicateEmailError = formState?.showDuplicateEmailError ?: true
    val submitted = formState?.submitted ?: true

    return LoginSignUpViewStateUiModel(
        email = email,
        firstName = firstName,
        lastName = lastName,
        hasAgreed = hasAgreed,
        isFormValid = isFormValid,
        submitted = submitted,
        duplicateEmailAnalyzed = duplicateEmailAnalyzed,
        showDuplicateEmailError = showDuplicateEmailError,
        isFormVisible = isFormVisible,
        footerText = _appConfigUpdated?.settings?.termsOfUse?.toPersistentMap() ?: persistentMapOf()
    )
}
