/*
 * Asks DescriptionService for a property description through network.request on a client from
 * TestBackend.signIn(), using the description base URL from BuildEnvironmentProvider. The expected
 * text is the backend's rendering of the request: area 120 m², type House lowercased, 5 rooms, 3
 * bedrooms, the address, and the highlights joined in order as "garden, garage".
 */
package app.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config6.BuildEnvironmentProvider
import app.network.models.AlbumDescriptionRequestAmenitiesApiModel
import app.network.models.AlbumDescriptionRequestApiModel
import app.network.models.AlbumDescriptionResponseApiModel
import app.state2.SuccessResult
import com.cyvinor.realtors.core.network.services.DescriptionService
import kotlinx.coroutines.runBlocking
import network.request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.TestBackend

/** An AI description asked through DescriptionService (network.request) and built by the backend stand-in from the property details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DescriptionServiceTest {
    private lateinit var backend: TestBackend

    @Before
    fun startBackend() {
        backend = TestBackend("""{"users":[{"email":"agent@example.com","password":"s3cret"}]}""")
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun descriptionIsBuiltFromThePropertyDetails() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val environment = BuildEnvironmentProvider(context)
        val urls = environment.baseUrls()
        // signIn() returns the signed-in client, and the service is built on it so the request is
        // authenticated.
        val client = backend.signIn().client
        val service = backend.retrofit(urls.descriptionUrl, client).create(DescriptionService::class.java)

        // The string is only the call's label; on success the lambda's result is wrapped as
        // SuccessResult, which the cast below requires.
        val result = request("Generating album description for id:album-7") {
            service.generateDescription(
                AlbumDescriptionRequestApiModel(
                    "album-7", listOf("garden", "garage"), "en", "3 Oak Street",
                    AlbumDescriptionRequestAmenitiesApiModel("House", 5, 3, 120),
                ),
            )
        }
        val answer = (result as SuccessResult).data as AlbumDescriptionResponseApiModel
        // The album id sent in the request is echoed back in the response.
        assertEquals("album-7", answer.albumId)
        assertEquals(
            "A 120 m² house with 5 rooms, including 3 bedrooms, located at 3 Oak Street. Highlights: garden, garage.",
            answer.description,
        )
    }
}
