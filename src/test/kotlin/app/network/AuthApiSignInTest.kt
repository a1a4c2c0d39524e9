/*
 * Signs in against a TestBackend seeded with one user, first with the right password and then with
 * a wrong one, through a Retrofit AuthApi and NetworkCalls.requestWithOptionalCallback. The base
 * URL comes from BuildEnvironmentProvider, so the test depends on that provider resolving to the
 * running backend.
 */
package app.network

import androidx.test.core.app.ApplicationProvider
import app.config6.BuildEnvironmentProvider
import app.environment.accountUrl
import app.network.api.AuthApi
import app.network.models.SignInRequestApiModel
import app.network.models.SignInResponseApiModel
import app.state2.ErrorResult
import app.state2.SuccessResult
import kotlinx.serialization.json.Json
import media.ingest.errors.ZenraNexError
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import testsupport.TestBackend

/**
 * Sign-in through the app's AuthApi and NetworkCalls against the backend stand-in, its base URL
 * chosen by BuildEnvironmentProvider with the backend setting pointing at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthApiSignInTest {
    private lateinit var backend: TestBackend

    @Before
    fun startBackend() {
        // The JSON seeds the only account both sign-ins use; a fresh backend is started for each
        // test and stopped in @After.
        backend = TestBackend("""{"users":[{"email":"agent@example.com","password":"s3cret"}]}""")
    }

    @After
    fun stopBackend() = backend.stop()

    private fun authApi(): AuthApi {
        val urls = BuildEnvironmentProvider(ApplicationProvider.getApplicationContext()).baseUrls()
        // ignoreUnknownKeys lets responses carry fields the API models do not declare.
        return Retrofit.Builder()
            .baseUrl(urls.accountUrl)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(AuthApi::class.java)
    }

    @Test
    fun signInGivesTheTokensAndAWrongPasswordTheGenericError() {
        val api = authApi()

        // The identity callback hands the parsed response back as the SuccessResult data.
        val signedIn = NetworkCalls.requestWithOptionalCallback(
            api.login(SignInRequestApiModel("agent@example.com", "s3cret")),
            { response: SignInResponseApiModel -> response },
            message = "Signing in",
        )
        // Each token must be present and non-blank; the casts fail the test if the call did not
        // succeed.
        val tokens = (signedIn as SuccessResult).data as SignInResponseApiModel
        assertFalse(tokens.accessToken.isNullOrBlank())
        assertFalse(tokens.refreshToken.isNullOrBlank())
        assertFalse(tokens.idToken.isNullOrBlank())

        val refused = NetworkCalls.requestWithOptionalCallback(
            api.login(SignInRequestApiModel("agent@example.com", "wrong")),
            { response: SignInResponseApiModel -> response },
            message = "Signing in",
        )
        assertTrue(refused is ErrorResult)
        // Compares messages only, so the refused sign-in must map to the same message that
        // ZenraNexError(5, false, false) produces, whatever its other fields hold.
        assertEquals(ZenraNexError(5, false, false).message, ((refused as ErrorResult).error as ZenraNexError).message)
    }
}
