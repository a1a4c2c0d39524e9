/*
 * Signs in to get real tokens, then stores a stale access token beside the valid refresh and id
 * tokens. It then fetches workspace credits on a client whose interceptor sends the stale token
 * and whose authenticator refreshes it. The call must still return the credits, and the stored
 * access and refresh tokens must both differ from the ones written before. Every store, the
 * refresher and the logout interactor are built over the same PreferenceWatcher, so what the
 * refresher writes is what the interceptor and the checks read.
 */
package app.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import analytics.EventTracker
import app.analytics3.ModelWrapper
import app.auth.AuthHeaderInterceptor
import app.common.getValueOrNull
import app.config6.BuildEnvironmentProvider
import app.context.ContextHolder
import app.environment.accountUrl
import app.logout.LogoutInteractor
import app.network.api.AuthApi
import app.network.api.WorkspaceApi
import app.network.models.CreditsApiModel
import app.network.models.SignInRequestApiModel
import app.network.models.SignInResponseApiModel
import app.prefs.PreferenceWatcher
import app.state2.SuccessResult
import app.store.PreferenceStore
import app.util2.AccessTokenProvider
import app.util2.IngestOwner
import app.util2.IngestionErrorCode
import app.util2.PreferencesProvider
import app.util2.PrefsHolder
import app.util2.RefreshTokenStore
import app.util2.SessionProvider
import app.util2.SessionTokenProcessor
import app.util2.TokenStore
import app.util2.UserIdStore
import app.util2.UserProvider
import app.util2.WorkspaceOwner
import app.util3.LeastSquaresOptimum
import auth3.TokenRefresher
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.TestBackend

/** A 401 on the authenticated client is answered by the token refresh and the call goes through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TokenRefreshAuthenticatorTest {
    private lateinit var backend: TestBackend

    @Before
    fun startBackend() {
        backend = TestBackend()
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun unauthorizedCallIsRetriedWithRefreshedToken() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val environment = BuildEnvironmentProvider(context)
        val urls = environment.baseUrls()
        // The sign-in goes through a client without the interceptor or the authenticator.
        val authApi = backend.retrofit(urls.accountUrl).create(AuthApi::class.java)
        val tokens = (NetworkCalls.requestWithOptionalCallback(
            authApi.login(SignInRequestApiModel("agent@example.com", "s3cret")),
            { response: SignInResponseApiModel -> response },
            message = "Signing in",
        ) as SuccessResult).data as SignInResponseApiModel
        val session = PreferenceWatcher(context)
        // One lazy source is shared by all the stores below, so they read and write the same
        // preferences as prefs.
        val source = lazy<PreferenceStore> { session }
        val prefs = session.getPrefs()
        // A stale access token beside a valid refresh token.
        prefs.edit()
            .putString("c1e1e45c-92b6-11ee-b9d1-0242ac120002", "stale")
            .putString("3a7e6048-c2d5-4435-84a4-071481b85c2c", tokens.refreshToken)
            .putString("c1005e82-2970-4c53-b02c-67f21df6b8c2", tokens.idToken)
            .commit()
        val processor = SessionTokenProcessor(AccessTokenProvider(prefs), IngestionErrorCode(source), IngestOwner(source), WorkspaceOwner(source))
        // TokenRefresher gets the unauthenticated AuthApi and the stores it writes the new tokens
        // into.
        val refresher = TokenRefresher(
            ApiHolder(authApi), PrefsHolder(source), TokenStore(source), RefreshTokenStore(source), UserIdStore(source), processor,
        )
        // A LogoutInteractor on the TestBackend's database is handed to the authenticator
        // alongside the refresher.
        val logout = LogoutInteractor(
            ModelWrapper(EventTracker(ContextHolder(context))), PreferencesProvider(source),
            backend.db.zenraNexBatchDao(), backend.db.zenraNexDao2(), backend.db.albumInformationDao(), backend.db.networkDaoHolder(),
        )
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthHeaderInterceptor(AccessTokenProvider(prefs), SessionProvider(prefs), UserProvider(prefs), environment))
            .authenticator(LeastSquaresOptimum(8, AccessTokenProvider(prefs), refresher, logout))
            .build()
        val api = backend.retrofit(urls.suiteUrl, client).create(WorkspaceApi::class.java)

        val credits = NetworkCalls.requestWithOptionalCallback(api.getWorkspaceCredits("ws-1"), { it: CreditsApiModel -> it }, message = "Fetching credits")

        // Getting the 3 credits back means the request went through despite the stale token.
        assertEquals(3, ((credits as SuccessResult).data as CreditsApiModel).propertyCredit)
        val stored = AccessTokenProvider(prefs).getAccessToken().getValueOrNull()
        assertNotEquals("stale", stored)
        // The refresh also replaced the stored refresh token.
        assertNotEquals(tokens.refreshToken, prefs.getString("3a7e6048-c2d5-4435-84a4-071481b85c2c", null))
    }
}
