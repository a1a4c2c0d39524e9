/*
 * Starts a sky replacement through MiveRelService on a signed-in client, then polls the process
 * status until TestBackend reports DELIVERED. The request body carries a small JPEG as Base64 with
 * its MIME type and the "sunset" setting. The start response supplies the process id that every
 * poll reuses, and the final image URL must point at the backend's media CDN.
 */
package app.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config6.BuildEnvironmentProvider
import app.environment.miveRelUrl
import app.network.models.MiveRelProcessStatusApiModel
import app.network.models.MiveRelRequestBodyDataApiModel
import app.network.models.MiveRelRequestBodyImageApiModel
import app.network.models.MiveRelRequestSkyReplacementBodyApiModel
import app.network.models.MiveRelRequestSkyReplacementSettingsApiModel
import app.network.models.MiveRelResponseBodyApiModel
import app.state2.SuccessResult
import com.cyvinor.realtors.core.network.services.MiveRelService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import testsupport.TestBackend

/**
 * A sky replacement started through MiveRelService (sendRequest) on the authenticated client, then
 * followed through process/{id} until the backend stand-in delivers the edited image.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MiveRelServiceTest {
    private lateinit var backend: TestBackend

    @Before
    fun startBackend() {
        backend = TestBackend("""{"users":[{"email":"agent@example.com","password":"s3cret"}]}""")
    }

    @After
    fun stopBackend() = backend.stop()

    /**
     * Builds a 32×24 RGB image, with the top 10 rows in one colour and the other 14 in another,
     * JPEG-encodes it with ImageIO and returns it as standard Base64.
     */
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
        val client = backend.signIn().client
        val service = backend.retrofit(urls.miveRelUrl, client).create(MiveRelService::class.java)

        val started = sendRequest("Generating sky replacement media") {
            service.generateSkyReplacementMedia(
                MiveRelRequestSkyReplacementBodyApiModel(
                    MiveRelRequestBodyDataApiModel(MiveRelRequestBodyImageApiModel("image/jpeg", jpegBase64())),
                    MiveRelRequestSkyReplacementSettingsApiModel("sunset"),
                ),
            )
        }
        // !! fails the test if the start response has no process id.
        val processId = ((started as SuccessResult).data as MiveRelResponseBodyApiModel).process?.id!!

        var status: MiveRelProcessStatusApiModel? = null
        // Polls at most 100 times, pausing 50 ms after each answer that is not DELIVERED, so about
        // 5 s in all; once DELIVERED is seen, the remaining iterations do nothing.
        repeat(100) {
            if (status?.process?.status != "DELIVERED") {
                val polled = sendRequest("Fetching generation status") { service.getMediaGenerationProcessStatus(processId) }
                status = (polled as SuccessResult).data as MiveRelProcessStatusApiModel
                if (status?.process?.status != "DELIVERED") Thread.sleep(50)
            }
        }
        // If the loop ran out without a DELIVERED answer, this fails with the last status seen.
        assertEquals("DELIVERED", status?.process?.status)
        assertEquals(processId, status?.process?.id)
        // orEmpty turns a missing URL into a failed assertion rather than a null dereference.
        assertTrue(status?.data?.image?.url.orEmpty().startsWith(backend.server.mediaCdnUrl))
    }
}
