/*
 * Submits an e-mail and password sign-up and turns the outcome into view model effects. Success
 * records an "Account Created" event and emits SignedUp with the returned profile details. A
 * not-invited error also emits SignedUp, with EmptyPayload. Every other error queues a localized
 * message tagged "Signup".
 */
package app.signup

import com.cyvinor.realtors.R
import account.AccountCreated
import account.EmptyPayload
import account.SignedUp
import app.analytics2.Track
import errors.AlbumError
import app.api.errors.ApiErrorSubtype
import app.auth.errors.UserAlreadyExistsError
import app.auth.errors.UserNotInvitedError
import app.state2.ErrorResult
import app.state2.SuccessResult
import app.util6.addListItem
import app.util5.toEmailFlag
import auth.model.SignUpResponseDomainModel

internal suspend fun signupFlow(
    viewModel: SignupViewModel,
    email: String,
    password: String
) {
    // Only e-mail and password are supplied; the five remaining arguments are passed as null.
    val result = viewModel.signUpFlow.signUp(
        email,
        password,
        null,
        null,
        null,
        null,
        null
    )
    when (result) {
        is SuccessResult -> {
            // The casts here and on errors expect SignUpResponseDomainModel and AlbumError; any
            // other type throws ClassCastException.
            val data = result.data as SignUpResponseDomainModel
            viewModel.isLoading.value = false
            viewModel.track(
                Track("Account Created", mapOf(
                    "screen" to "Signup",
                    "email_cyvinor" to email.toEmailFlag()
                )),
            )
            viewModel.emitSignedUp(
                SignedUp(
                    email = email,
                    password = password,
                    result = AccountCreated(
                        firstname = data.firstname,
                        lastname = data.lastname,
                        countryCode = data.countryCode,
                        phoneNumber = data.phoneNumber
                    )
                ),
            )
        }
        is ErrorResult -> {
            val error = result.error as AlbumError
            // Loading is cleared before branching, so it ends for every error, including the
            // not-invited case.
            viewModel.isLoading.value = false
            when (error) {
                is UserNotInvitedError -> {
                    // The sign-up still proceeds, only without account details
                    viewModel.emitSignedUp(
                        SignedUp(
                        email = email,
                        password = password,
                        result = EmptyPayload
                    ),
                    )
                }
                else -> {
                    // Any error matching neither listed type falls back to error_unknown.
                    val message = when (error) {
                        is ApiErrorSubtype -> R.string.error_public
                        is UserAlreadyExistsError -> R.string.app_regsiter_user_email_error
                        else -> R.string.error_unknown
                    }
                    // The resolved text, not the resource id, is queued.
                    viewModel.messageQueue.addListItem(
                        viewModel.stringResolver.getString(message),
                        "Signup",
                    )
                }
            }
        }
    }
}
