/*
 * Maps each account step output, paired with a boolean flag, to a Success state. That state holds
 * the step to show, the logo alpha and whether the back handler is enabled.
 * MapPairToStateCoroutine wraps the extension as a suspend function value so it can be passed as a
 * map step, and it ignores both constructor arguments. Any output type without a branch throws
 * NoWhenBranchMatchedException.
 */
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
import kotlin.coroutines.Continuation

/**
 * Every branch that shows a SignIn step sets logoAlpha to 0, and every other branch sets it to 1.
 */
internal suspend fun Pair<StepOutput, Boolean>.mapPairToState() = when (val output = first) {
    is EmailConfirmationStepOutput -> Success(SignIn(Prefilled(output.email, output.password)), logoAlpha = 0F, enableBackHandler = true)
    is EmailNotVerified -> Success(EmailConfirmation(output.email, output.password), logoAlpha = 1F, enableBackHandler = true)
    is Dismissed -> Success(Hidden, logoAlpha = 1F, enableBackHandler = true)
    is ForgotPassword -> Success(ResetPassword(output.email), logoAlpha = 1F, enableBackHandler = true)
    is Loading -> when (second) {
        // Only the two Loading branches disable the back handler; with the flag false, nothing is
        // shown.
        false -> Success(Hidden, logoAlpha = 1F, enableBackHandler = false)
        // With the flag true, Loading opens an empty sign-in form instead.
        true -> Success(SignIn(EmptyInput), logoAlpha = 0F, enableBackHandler = false)
    }
    is SignedUp -> Success(
        UserInformation(
            email = output.email,
            password = output.password,
            isAccountCreated = output.result is AccountCreated,
            input = (output.result as? AccountCreated)?.let {
                // Profile fields are carried only when sign-up returned AccountCreated; any other
                // result gives NoListener with isAccountCreated false.
                ProfileDetails(it.firstname, it.lastname, it.countryCode, it.phoneNumber)
            } ?: NoListener
        ),
        logoAlpha = 1F,
        enableBackHandler = true
    )
    is UserInformationStepOutput -> Success(EmailConfirmation(output.email, output.password), logoAlpha = 1F, enableBackHandler = true)
    is Failed -> Success(SignIn(EmptyInput), logoAlpha = 0F, enableBackHandler = true)
    is ResetPasswordStepOutput -> Success(SignIn(Prefilled(output.email, password = null)), logoAlpha = 0F, enableBackHandler = true)
    else -> throw NoWhenBranchMatchedException()
}

/** The map step of the account screen's step flow: each (output, seen flag) pair to the step shown. */
internal class MapPairToStateCoroutine(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Pair<StepOutput, Boolean>) -> Success {
    override suspend fun invoke(pair: Pair<StepOutput, Boolean>): Success = pair.mapPairToState()
}
