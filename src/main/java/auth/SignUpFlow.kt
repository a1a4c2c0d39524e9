package auth

import app.auth.errors.UserAlreadyExistsError
import app.auth.errors.UserNotInvitedError
import app.auth.errors.WrongReferralCodeError
import app.network.NetworkCalls
import app.network.api.LocaleApi
import app.network.models.SignUpRequestApiModel
import app.setup.AppConfigurator
import app.state2.ErrorResult
import app.state2.Result2

/**
 * A factory of the sign-in module (app.defaults.ModuleLambda kind 6, setup.SetupLambda 29): creates
 * the app member (customer/app-member) and maps the answer to a SignUpResponseDomainModel. A 406 is
 * a wrong referral code, 409 an e-mail already registered, 422 a user not invited; any other failure
 * is the generic error (as app.di.ModuleDefinition 0 maps the sign-up error codes).
 */
class SignUpFlow(private val api: LocaleApi) {
    suspend fun signUp(
        email: String,
        password: String,
        firstname: String?,
        lastname: String?,
        countryCode: String?,
        phoneNumber: String?,
        referralCode: String?,
    ): Result2<Any?> = NetworkCalls.requestWithOptionalCallback(
        api.addAppMember(SignUpRequestApiModel(email, password, countryCode, firstname, lastname, referralCode, phoneNumber)),
        AppConfigurator(1),
        { code, _ ->
            when (code) {
                406 -> ErrorResult<Nothing>(WrongReferralCodeError())
                409 -> ErrorResult<Nothing>(UserAlreadyExistsError())
                422 -> ErrorResult<Nothing>(UserNotInvitedError())
                else -> null
            }
        },
        "Signing up",
    )
}
