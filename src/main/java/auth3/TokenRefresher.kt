/*
 * Exchanges the stored refresh token for a fresh token set over the network and saves the result.
 * refresh reads the refresh token, returns an error at once if none is stored, and otherwise sends
 * it through NetworkCalls.request2 with refreshedTokens as the response mapper. On success, the
 * access, refresh and id tokens are written to their three stores before the SessionTokenProcessor
 * is notified, and the new access token becomes the result; a network error is passed on.
 */
package auth3

import app.network.ApiHolder
import app.di.definitions.ModuleDefinitions
import app.network.NetworkCalls
import app.network.models.RefreshTokenRequestApiModel
import app.prefs.PreferenceWatcher
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import app.util2.PrefsHolder
import app.util2.RefreshTokenStore
import app.util2.SessionTokenProcessor
import app.util2.TokenStore
import app.util2.UserIdStore
import auth2.AuthTokens
import media.ingest.errors.ZenraNexError

class TokenRefresher(
    private val apiClient: ApiHolder,
    private val prefs: PrefsHolder,

    private val accessTokenStore: TokenStore,
    private val refreshTokenStore: RefreshTokenStore,
    private val userIdStore: UserIdStore,
    private val onTokensRefreshed: SessionTokenProcessor
) {
    suspend fun refresh(): Result2<Any?> {

        // The stored refresh token; without one there is nothing to refresh.
        val refreshToken = (prefs.holder.provider as PreferenceWatcher).getPreferences()
            .getString("3a7e6048-c2d5-4435-84a4-071481b85c2c", null).also {
                // Since also is inline, this return leaves refresh itself, so the !! below cannot
                // fail.
                if (it == null) {
                    return ErrorResult(ZenraNexError(2, false, false))
                }
            }
        val refreshTokenResult = NetworkCalls.request2(
            apiClient.api.refreshToken(
                RefreshTokenRequestApiModel(
                    refreshToken!!
                )
            ),
            ::refreshedTokens,
            ModuleDefinitions(27),
            "Refreshing access token"
        )

        // Only the error is carried over, wrapped in a new ErrorResult typed for this function.
        return when (refreshTokenResult) {
            is ErrorResult -> ErrorResult(refreshTokenResult.error)
            is SuccessResult -> {
                val tokens = refreshTokenResult.data as AuthTokens
                val newAccessToken = tokens.accessToken
                // Each token goes into its own store's preferences. With SharedPreferences, apply
                // updates the in-memory values at once and writes them to disk later.
                val accessEditor = (accessTokenStore.holder.provider as PreferenceWatcher).getPreferences().edit()
                accessEditor.putString("c1e1e45c-92b6-11ee-b9d1-0242ac120002", newAccessToken)
                accessEditor.apply()
                val refreshEditor = (refreshTokenStore.holder.provider as PreferenceWatcher).getPreferences().edit()
                refreshEditor.putString("3a7e6048-c2d5-4435-84a4-071481b85c2c", tokens.refreshToken)
                refreshEditor.apply()
                val idEditor = (userIdStore.holder.provider as PreferenceWatcher).getPreferences().edit()
                idEditor.putString("c1005e82-2970-4c53-b02c-67f21df6b8c2", tokens.idToken)
                idEditor.apply()
                // Called after all three writes, so anything it triggers reads the refreshed
                // tokens.
                onTokensRefreshed.processTokens()

                SuccessResult(newAccessToken)
            }
        }
    }

}
