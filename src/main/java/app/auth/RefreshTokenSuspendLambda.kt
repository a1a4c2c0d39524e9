package app.auth

import Hi.E_2
import Hi.J_2
import app.common.getValueOrNull
import app.http.getNodeDepth
import logging.AppLogger
import app.util3.LeastSquaresOptimum

// Refreshes the access token and rebuilds the request with it; logs the user out when that is not possible.
suspend fun refreshToken(
    refresher: LeastSquaresOptimum,
    chain: J_2
): E_2? {
    val currentToken = refresher.accessTokenProvider.getAccessToken().getValueOrNull()
    AppLogger.logger.info("RefreshTokenAuthenticator currentAccessToken:${maskToken(currentToken)}")

    // A missing or empty token cannot be refreshed, so the user is logged out and no rebuilt
    // request is returned.
    if (currentToken.isNullOrEmpty()) {
        refresher.logoutInteractor.logout()
        return null
    }

    // Give up after five attempts
    if (chain.getNodeDepth() >= 5) {
        AppLogger.logger.warn("RefreshTokenAuthenticator retry limit reached")
        refresher.logoutInteractor.logout()
        return null
    }

    val updatedToken = refresher.refreshAccessToken(
        originRequest = chain.request,
        currentToken = currentToken
    )
    AppLogger.logger.info("RefreshTokenAuthenticator updatedAccessToken:${maskToken(updatedToken)}")

    if (updatedToken == null) {
        AppLogger.logger.info("RefreshTokenAuthenticator refresh token expired, logging out user")
        refresher.logoutInteractor.logout()
        return null
    }

    // Rebuilt from the original request with its old Authorization header replaced, so only the
    // new token is sent.
    return chain.request.newBuilder().apply {
        removeHeader("Authorization")
        addHeader("Authorization", "Bearer $updatedToken")
    }.build()
}

// Keeps token values out of the log while still showing whether one is present.
private fun maskToken(token: String?): String? =
    if (token.isNullOrEmpty()) token else "***"
