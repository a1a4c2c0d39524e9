package auth

import app.network.ApiHolder
import app.network.NetworkCalls
import app.network.models.ResetPasswordBodyApiModel
import app.setup.AppConfigurator
import app.state2.Result2

/**
 * Asks the auth API to send a password-reset e-mail (the account flow's reset-password step),
 * in the way SignInFlow signs in.
 */
class AuthSession(private val networkClient: ApiHolder) {
    suspend fun resetPassword(email: String): Result2<Any?> {
        val authClient = networkClient
        return NetworkCalls.requestWithOptionalCallback(
            authClient.api.resetPassword(ResetPasswordBodyApiModel(email)),
            AppConfigurator(3),
            { error, _ -> authClient.onRequestFailed(error) },
            "Resetting password"
        )
    }
}
