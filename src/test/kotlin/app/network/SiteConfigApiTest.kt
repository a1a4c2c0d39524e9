/*
 * Fetches the app config JSON through SiteConfigApi from BuildEnvironmentProvider's config URL,
 * with TestBackend seeded with one user, and checks three fields of the parsed AppConfigApiModel.
 */
package app.network

import androidx.test.core.app.ApplicationProvider
import app.config5.AppConfigApiModel
import app.config6.BuildEnvironmentProvider
import app.environment.configUrl
import app.network.api.SiteConfigApi
import app.state2.SuccessResult
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import testsupport.TestBackend

/** The app config JSON read through SiteConfigApi from the config URL, under the path the app asks for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SiteConfigApiTest {
    private lateinit var backend: TestBackend

    @Before
    fun startBackend() {
        backend = TestBackend("""{"users":[{"email":"agent@example.com","password":"s3cret"}]}""")
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun appConfigIsFetched() {
        val urls = BuildEnvironmentProvider(ApplicationProvider.getApplicationContext()).baseUrls()
        // Builds a plain Retrofit without the signed-in client; ignoreUnknownKeys lets the JSON
        // hold fields the model lacks.
        val api = Retrofit.Builder()
            .baseUrl(urls.configUrl)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(SiteConfigApi::class.java)

        val result = NetworkCalls.requestWithOptionalCallback(
            api.getSiteConfig("app_settings/acme_agents/app_settings_agents.json"),
            { config: AppConfigApiModel -> config },
            message = "Fetching app config",
        )
        // The cast fails the test unless the fetch succeeded.
        val config = (result as SuccessResult).data as AppConfigApiModel
        assertEquals("agents", config.app)
        assertEquals("4.9.1", config.latestAndroidVersion)
        // The help-center link is read from the settings map under "en" and must be the backend
        // base URL followed by pages/help; a missing settings object or map entry gives null and
        // fails the assertion.
        assertEquals(backend.server.baseUrl + "pages/help", config.settings?.helpCenter?.get("en"))
    }
}
