package app.startup

import app.marker.EmailConfirmation
import app.marker.EmptyInput
import app.marker.Hidden
import app.marker.NoListener
import app.marker.ProfileDetails
import app.marker.ResetPassword
import app.marker.Prefilled
import app.marker.SignIn
import app.marker.Success
import app.marker.UserInformation
import account.AccountCreated
import app.verification.Dismissed
import account.EmailNotVerified
import account.EmailConfirmationStepOutput
import app.verification.Failed
import account.ForgotPassword
import app.verification.Loading
import account.ResetPasswordStepOutput
import account.SignedUp
import account.StepOutput
import account.UserInformationStepOutput

/**
 * The Boolean matters only for Loading. Sign-in states use progress 0 and everything else uses 1.
 * After a password reset, only the email is prefilled.
 */
internal suspend fun Pair<StepOutput, Boolean>.mapPairToState() = when (val output = first) {
    is EmailConfirmationStepOutput -> Success(SignIn(Prefilled(output.email, output.password)), progress = 0F, forceReset = true)
    is EmailNotVerified -> Success(EmailConfirmation(output.email, output.password), progress = 1F, forceReset = true)
    is Dismissed -> Success(Hidden, progress = 1F, forceReset = true)
    is ForgotPassword -> Success(ResetPassword(output.email), progress = 1F, forceReset = true)
    is Loading -> when (second) {
        // Loading states never force a reset.
        false -> Success(Hidden, progress = 1F, forceReset = false)
        true -> Success(SignIn(EmptyInput), progress = 0F, forceReset = false)
    }
    is SignedUp -> Success(
        UserInformation(
            email = output.email,
            password = output.password,
            isProfileDetailsEnabled = output.result is AccountCreated,
            optionalProfileDetailsListener = (output.result as? AccountCreated)?.let {
                // Profile details are enabled only for AccountCreated. Any other result gets
                // NoListener.
                ProfileDetails(it.firstname, it.lastname, it.countryCode, it.phoneNumber)
            } ?: NoListener
        ),
        progress = 1F,
        forceReset = true
    )
    is UserInformationStepOutput -> Success(EmailConfirmation(output.email, output.password), progress = 1F, forceReset = true)
    is Failed -> Success(SignIn(EmptyInput), progress = 0F, forceReset = true)
    is ResetPasswordStepOutput -> Success(SignIn(Prefilled(output.email, password = null)), progress = 0F, forceReset = true)
}
