package auth3

import app.network.models.SignInResponseApiModel
import app.state2.SuccessResult
import auth2.AuthTokens

/**
 * Interim copy of app/module2/KoinModuleLambda kind 25 (the refresh answer mapped to AuthTokens),
 * which TokenRefresher names; that file is still out. To go, and TokenRefresher pointed back, when
 * it comes in.
 */
internal fun refreshedTokens(response: SignInResponseApiModel): Any? {
    val accessToken = response.accessToken
    if (accessToken.isNullOrBlank()) error("accessToken cannot be null or empty")
    val idToken = response.idToken
    if (idToken.isNullOrBlank()) error("idToken cannot be null or empty")
    val refreshToken = response.refreshToken
    if (refreshToken.isNullOrBlank()) error("refreshToken cannot be null or empty")
    return SuccessResult(AuthTokens(accessToken = accessToken, refreshToken = refreshToken, idToken = idToken))
}
