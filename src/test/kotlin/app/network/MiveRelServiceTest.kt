package app.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthHeaderInterceptor
import app.config6.BACKEND_URL_PROPERTY
import app.config6.BuildEnvironmentProvider
import app.environment.accountUrl
import app.environment.miveRelUrl
import app.network.api.AuthApi
import app.network.models.MiveRelProcessStatusApiModel
import app.network.models.MiveRelRequestBodyDataApiModel
import app.network.models.MiveRelRequestBodyImageApiModel
import app.network.models.MiveRelRequestSkyReplacementBodyApiModel
import app.network.models.MiveRelRequestSkyReplacementSettingsApiModel
import app.network.models.MiveRelResponseBodyApiModel
import app.network.models.SignInRequestApiModel
import app.network.models.SignInResponseApiModel
import app.state2.SuccessResult
import app.util2.AccessTokenProvider
import app.util2.SessionProvider
import app.util2.UserProvider
import backend.BackendServer
import com.cyvinor.realtors.core.network.services.MiveRelService
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO

/**
 * A sky replacement started through MiveRelService (sendRequest) on the authenticated client, then
 * followed through process/{id} until the backend stand-in delivers the edited image.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MiveRelServiceTest {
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

    private fun jpegBase64(): String {
        val image = BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 32) for (y in 0 until 24) image.setRGB(x, y, if (y < 10) 0xC8C8C8 else 0x806040)
        return Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray())
    }

    @Test
    fun skyReplacementIsDelivered() = runBlocking {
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
        val service = retrofit(urls.miveRelUrl, client).create(MiveRelService::class.java)

        val started = sendRequest("Generating sky replacement media") {
            service.generateSkyReplacementMedia(
                MiveRelRequestSkyReplacementBodyApiModel(
                    MiveRelRequestBodyDataApiModel(MiveRelRequestBodyImageApiModel("image/jpeg", jpegBase64())),
                    MiveRelRequestSkyReplacementSettingsApiModel("sunset"),
                ),
            )
        }
        val processId = ((started as SuccessResult).data as MiveRelResponseBodyApiModel).process?.id!!

        var status: MiveRelProcessStatusApiModel? = null
        repeat(100) {
            if (status?.process?.status != "DELIVERED") {
                val polled = sendRequest("Fetching generation status") { service.getMediaGenerationProcessStatus(processId) }
                status = (polled as SuccessResult).data as MiveRelProcessStatusApiModel
                if (status?.process?.status != "DELIVERED") Thread.sleep(50)
            }
        }
        assertEquals("DELIVERED", status?.process?.status)
        assertEquals(processId, status?.process?.id)
        assertTrue(status?.data?.image?.url.orEmpty().startsWith(server.mediaCdnUrl))
    }
}
