package app.util3

import app.auth.refreshToken
import app.common.getValueOrNull
import app.logout.LogoutInteractor
import app.state2.SuccessResult
import app.util2.AccessTokenProvider
import auth3.TokenRefresher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * The authenticated client's OkHttp authenticator (kind 8, the only kind built): a 401 answer gets
 * the access token refreshed and the request sent again with it, or the user logged out
 * (app.auth.refreshToken).
 */
class LeastSquaresOptimum(
    val kind: Int,
    val accessTokenProvider: AccessTokenProvider,
    val tokenRefresher: TokenRefresher,
    val logoutInteractor: LogoutInteractor,
) : Authenticator {
    private val refreshLock = Mutex()

    override fun authenticate(route: Route?, response: Response): Request? = when (kind) {
        8 -> runBlocking { refreshToken(this@LeastSquaresOptimum, response) }
        else -> TODO("LeastSquaresOptimum kind $kind")
    }

    /**
     * The new access token, or null when it can't be refreshed. A request sent with an older token
     * than the stored one is retried with the stored one, so concurrent 401s refresh only once.
     */
    suspend fun refreshAccessToken(originRequest: Request, currentToken: String): String? = refreshLock.withLock {
        // Refreshed by another request since the caller read the token.
        val storedToken = accessTokenProvider.getAccessToken().getValueOrNull()
        if (storedToken != null && storedToken != currentToken) return@withLock storedToken
        // Sent before the current token was stored.
        if (originRequest.header("Authorization") != "Bearer $currentToken") return@withLock currentToken
        when (val result = tokenRefresher.refresh()) {
            is SuccessResult -> result.data as String
            else -> null
        }
    }
}
