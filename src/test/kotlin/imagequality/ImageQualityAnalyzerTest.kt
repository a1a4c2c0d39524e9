/*
 * Builds synthetic grey images in memory and runs them through ImageQualityAnalyzer with one shot
 * that has exposure and blur checks enabled. It then checks the blur and exposure verdicts. A
 * second test runs MediaFeedbackUseCase on a file that is not a JPEG and expects no issues. Native
 * graphics mode makes bitmap creation and pixel reads real. The images are 1280 by 960, and scene
 * always seeds its generator with 3, so each run sees the same pixels.
 */
package imagequality

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.config.sync.ConfigRepository
import app.flow.CoroutineScopeProvider
import app.holder.MediaFeedbackUseCase
import app.model3.ImageIssue
import app.network.api.SiteConfigApi
import app.network.api.WorkspaceApi
import com.cyvinor.realtors.persistence.PersistentDataBase
import datasourceimpl.DatabaseProviderImpl
import datasourceimpl.RemoteSourceImpl
import java.io.File
import retrofit2.Retrofit
import app.blur.Blur
import app.blur.BlurThreshold
import app.workspace2.Shot
import exposure.ExposureDomainModel
import exposure.ExposureThresholdDomainModel
import exposure.OverDomainModel
import exposure.UnderDomainModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.random.Random

/**
 * A finely textured scene reads sharp and well exposed; the same scene smeared reads blurred; a dark one underexposed.
 * A photo file that does not decode gets no feedback (MediaFeedbackUseCase).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageQualityAnalyzerTest {

    private val width = 1280
    private val height = 960

    /**
     * Splits the image into block-by-block cells, each filled with one grey level drawn from light
     * with both ends included, hence last + 1. The +1 on the cell counts covers partial cells at
     * the edges. With block 1 every pixel has its own level; for example, index 2565 is row 2,
     * column 5.
     */
    private fun scene(light: IntRange, block: Int): IntArray {
        val random = Random(3)
        val levels = Array(height / block + 1) { IntArray(width / block + 1) { random.nextInt(light.first, light.last + 1) } }
        return IntArray(width * height) { val v = levels[it / width / block][it % width / block]; Color.rgb(v, v, v) }
    }

    /** Horizontal and vertical box blur of the grey level. */
    private fun smeared(pixels: IntArray, radius: Int): IntArray {
        // The red channel equals the grey level because scene writes equal r, g and b values.
        val grey = IntArray(pixels.size) { Color.red(pixels[it]) }
        fun pass(src: IntArray, horizontal: Boolean): IntArray = IntArray(src.size) { i ->
            val x = i % width
            val y = i / width
            var sum = 0
            var n = 0
            // Near the edges the window is cut down to pixels inside the image, and n counts them
            // so the average is not pulled toward zero. An interior pixel with radius 12 averages
            // 25 values.
            for (d in -radius..radius) {
                val xx = if (horizontal) x + d else x
                val yy = if (horizontal) y else y + d
                if (xx in 0 until width && yy in 0 until height) { sum += src[yy * width + xx]; n++ }
            }
            sum / n
        }
        // A horizontal pass followed by a vertical pass gives a 25 by 25 box average for radius
        // 12, which wipes out the one-pixel texture.
        val out = pass(pass(grey, true), false)
        return IntArray(out.size) { Color.rgb(out[it], out[it], out[it]) }
    }

    private fun bitmap(pixels: IntArray) = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)

    /**
     * Both checks are enabled on this shot, and the assertions expect blurInfo and exposureInfo to
     * be filled. The over and under thresholds differ only in their third value, 90 against 20.
     */
    private val shot = Shot(
        name = "living",
        gyroscope = null,
        exposure = ExposureDomainModel(
            enabled = true,
            over = OverDomainModel(ExposureThresholdDomainModel(0.3, 0.5, 90, 10, 10), emptyMap()),
            under = UnderDomainModel(ExposureThresholdDomainModel(0.3, 0.5, 20, 10, 10), emptyMap()),
        ),
        blur = Blur(true, BlurThreshold.DEFAULT),
        orientation = null,
    )

    @Test
    fun verdictsForSharpBlurredAndDarkImages() = runBlocking {
        val analyzer = ImageQualityAnalyzer(ImageQualityChecker())
        // Levels 40 to 220 keep the texture away from black and white, so blur is the only
        // difference between the sharp and blurred images.
        val crisp = scene(40..220, 1)

        val sharp = analyzer.analyze(bitmap(crisp), shot)
        val blurred = analyzer.analyze(bitmap(smeared(crisp, 12)), shot)
        // Levels 0 to 12 give a near-black scene, which is expected to read Underexposed.
        val dark = analyzer.analyze(bitmap(scene(0..12, 1)), shot)

        assertFalse(sharp.blurInfo!!.blurried)
        assertTrue(blurred.blurInfo!!.blurried)
        assertEquals("Good exposure", sharp.exposureInfo!!.exposure)
        assertEquals("Underexposed", dark.exposureInfo!!.exposure)
    }

    @Test
    fun aPhotoThatDoesNotDecodeHasNoFeedback() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val db = Room.inMemoryDatabaseBuilder(context, PersistentDataBase::class.java).build()
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        // A real in-memory database and a Retrofit instance pointed at loopback are only there to
        // build the ConfigRepository that the use case's scope provider takes.
        val configs = ConfigRepository(DatabaseProviderImpl(db.configDao()), RemoteSourceImpl(retrofit.create(SiteConfigApi::class.java), retrofit.create(WorkspaceApi::class.java)))
        val feedback = MediaFeedbackUseCase(ImageQualityAnalyzer(ImageQualityChecker()), CoroutineScopeProvider(configs))
        // The file exists but holds plain text, so decoding fails. The use case must answer with
        // an empty list rather than throw.
        val photo = File(context.filesDir, "shot.jpg").apply { writeText("not a JPEG") }
        assertEquals(emptyList<ImageIssue>(), feedback.analyzeFile(shot, photo))
        // Closed at the end because this test opens its own database.
        db.close()
    }
}
