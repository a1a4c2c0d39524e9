/*
 * Signs a user in with a name and password, then stores the returned tokens and starts follow-up
 * work. A failed login returns the call's error and stores nothing. On success, the access,
 * refresh and id tokens are each written to their own store's SharedPreferences. The tokens are
 * then processed, after which the user is identified, post-sign-in work, licence sync and credit
 * loading run in order, and an Identify event is sent.
 */
package auth

import app.config3.PostSignInTask
import app.network.NetworkCalls
import app.network.models.SignInRequestApiModel
import app.settings.ResultResolver
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import app.util2.RefreshTokenStore
import app.util2.SessionTokenProcessor
import app.util2.UserIdStore
import app.analytics2.Identify
import app.analytics3.WorkspaceSessionTracker
import app.credits2.FetchCreditsUseCase
import app.licence.tasks.SyncTask
import app.util2.UserProvider
import app.network.ApiHolder
import app.util2.TokenStore
import app.logging.AccountStoreHolder
import app.common.getValueOrNull
import app.setup.AppConfigurator
import auth.model.SignInResponseDomainModel

class SignInFlow(
    private val networkClient: ApiHolder,
    private val tokenStore: TokenStore,
    private val refreshTokenStore: RefreshTokenStore,
    private val userIdStore: UserIdStore,
    private val sessionClearer: SessionTokenProcessor,
    private val postSignInTask: PostSignInTask,
    private val userIdSource: UserProvider,
    private val syncTask: SyncTask,
    private val refresher: FetchCreditsUseCase,
    private val initializer: ResultResolver,
    private val accountStore: AccountStoreHolder,
    private val eventBus: WorkspaceSessionTracker
) {

    /**
     * Returns the login call's ErrorResult, or SuccessResult(Unit) after every follow-up step has
     * finished; nothing here catches exceptions, so one thrown by any step reaches the caller.
     */
    suspend fun signIn(userName: String, password: String): Result2<Any?> {

        val authClient = networkClient
        val apiCall = authClient.api.login(SignInRequestApiModel(userName, password))

        val loginOutcome = NetworkCalls.requestWithOptionalCallback(
            apiCall,
            AppConfigurator(2),
            { error, _ -> authClient.onRequestFailed(error) },
            "Signing in"
        )

        when (loginOutcome) {
            is ErrorResult -> return ErrorResult(loginOutcome.error)
            is SuccessResult -> {

                // The cast throws ClassCastException if the success data is some other type.
                val loginDetails = loginOutcome.data as SignInResponseDomainModel

                val accessTokenEditor = tokenStore.preferences.provider.sharedPreferences().edit()
                accessTokenEditor.putString("c1e1e45c-92b6-11ee-b9d1-0242ac120002", loginDetails.accessToken)
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so later reads in this method already see the token.
                accessTokenEditor.apply()

                val refreshTokenEditor = refreshTokenStore.preferences.provider.sharedPreferences().edit()
                refreshTokenEditor.putString("3a7e6048-c2d5-4435-84a4-071481b85c2c", loginDetails.refreshToken)
                refreshTokenEditor.apply()

                val userIdEditor = userIdStore.preferences.provider.sharedPreferences().edit()
                userIdEditor.putString("c1005e82-2970-4c53-b02c-67f21df6b8c2", loginDetails.idToken)
                userIdEditor.apply()

                // Called only after all three tokens have been written.
                sessionClearer.processTokens()

                // A missing user id is reported as an empty string
                val userId = getValueOrNull(userIdSource.get()) ?: ""

                // userName is passed both here and in the Identify event at the end.
                accountStore.identify(userId, userName)
                postSignInTask.execute()
                initializer.resolve()

                syncTask.delegate.fetchLicence()
                refresher.loadCredits()

                eventBus.handleEvent(Identify(userName))
                // Success carries Unit, not the response data.
                return SuccessResult(Unit)
            }
        }
    }
}
