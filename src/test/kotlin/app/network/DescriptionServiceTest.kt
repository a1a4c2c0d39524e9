package app.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthHeaderInterceptor
import app.config6.BACKEND_URL_PROPERTY
import app.config6.BuildEnvironmentProvider
import app.environment.accountUrl
import app.network.api.AuthApi
import app.network.models.AlbumDescriptionRequestAmenitiesApiModel
import app.network.models.AlbumDescriptionRequestApiModel
import app.network.models.AlbumDescriptionResponseApiModel
import app.network.models.SignInRequestApiModel
import app.network.models.SignInResponseApiModel
import app.state2.SuccessResult
import app.util2.AccessTokenProvider
import app.util2.SessionProvider
import app.util2.UserProvider
import backend.BackendServer
import com.cyvinor.realtors.core.network.services.DescriptionService
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import network.request
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** An AI description asked through DescriptionService (network.request) and built by the backend stand-in from the property details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DescriptionServiceTest {
    private lateinit var server: BackendServer
    private val json = Json { ignoreUnknownKeys = true }

    @Before
    fun startBackend() {
        server = BackendServer.start("""{"users":[{"email":"agent@example.com","password":"s3cret"}]}""")
        System.setProperty(BACKEND_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun stopBackend() {
        System.clearProperty(BACKEND_URL_PROPERTY)
        server.stop()
    }

    private fun retrofit(baseUrl: String, client: OkHttpClient = OkHttpClient()) = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

    @Test
    fun descriptionIsBuiltFromThePropertyDetails() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val environment = BuildEnvironmentProvider(context)
        val urls = environment.baseUrls()
        val signIn = NetworkCalls.requestWithOptionalCallback(
            retrofit(urls.accountUrl).create(AuthApi::class.java).login(SignInRequestApiModel("agent@example.com", "s3cret")),
            { response: SignInResponseApiModel -> response },
            message = "Signing in",
        )
        val prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)
        prefs.edit().putString("c1e1e45c-92b6-11ee-b9d1-0242ac120002", ((signIn as SuccessResult).data as SignInResponseApiModel).accessToken).apply()
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthHeaderInterceptor(AccessTokenProvider(prefs), SessionProvider(prefs), UserProvider(prefs), environment))
            .build()
        val service = retrofit(urls.descriptionUrl, client).create(DescriptionService::class.java)

        val result = request("Generating album description for id:album-7") {
            service.generateDescription(
                AlbumDescriptionRequestApiModel(
                    "album-7", listOf("garden", "garage"), "en", "3 Oak Street",
                    AlbumDescriptionRequestAmenitiesApiModel("House", 5, 3, 120),
                ),
            )
        }
        val answer = (result as SuccessResult).data as AlbumDescriptionResponseApiModel
        assertEquals("album-7", answer.albumId)
        assertEquals(
            "A 120 m² house with 5 rooms, including 3 bedrooms, located at 3 Oak Street. Highlights: garden, garage.",
            answer.description,
        )
    }
}
