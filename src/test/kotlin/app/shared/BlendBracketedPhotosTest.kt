package app.shared

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.exifinterface.media.ExifInterface
import java.io.File
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The HDR merge (HandleHdrResultLambda's call): three exposures of one scene, half dark and half
 * bright, the over-exposed one shifted by a few pixels, give one aligned `_result.jpg` that keeps both
 * the dark half's detail (lost in the under exposure) and the bright half's (clipped in the over
 * exposure), with the normal frame's EXIF orientation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlendBracketedPhotosTest {
    @get:Rule val folder = TemporaryFolder()

    // The merge's own size (landscape), so that no scaling softens the blocks' corners.
    private val width = 2048
    private val height = 1536

    /** Rectangles of random sizes, places and grey levels: 30–90 on the left half, 165–225 on the right. */
    private val scene: IntArray by lazy {
        val random = Random(7)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        canvas.drawColor(Color.rgb(60, 60, 60))
        paint.color = Color.rgb(195, 195, 195)
        canvas.drawRect(width / 2f, 0f, width.toFloat(), height.toFloat(), paint)
        repeat(20000) {
            val x = random.nextFloat() * width
            val y = random.nextFloat() * height
            val v = (if (x < width / 2 - 26) 30 else 165) + random.nextInt(61)
            paint.color = Color.rgb(v, v, v)
            canvas.drawRect(x, y, x + 6 + random.nextFloat() * 20, y + 6 + random.nextFloat() * 20, paint)
        }
        IntArray(width * height).also { bitmap.getPixels(it, 0, width, 0, 0, width, height) }
    }

    /** The scene times [gain], moved [dx] pixels to the right, as a JPEG file. */
    private fun exposure(gain: Float, name: String, dx: Float = 0f): File {
        val pixels = IntArray(width * height) { i ->
            val v = (Color.red(scene[i]) * gain).toInt().coerceIn(0, 255)
            Color.rgb(v, v, v)
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888), dx, 0f, null)
        return folder.newFile("$name.jpg").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
    }

    /** The grey levels in the inner part of one half of [bitmap]. */
    private fun half(bitmap: Bitmap, right: Boolean): List<Double> = buildList {
        val from = if (right) bitmap.width / 2 else 0
        for (y in bitmap.height / 8 until bitmap.height * 7 / 8 step 4) for (x in from + bitmap.width / 16 until from + bitmap.width * 7 / 16 step 4)
            add(Color.red(bitmap.getPixel(x, y)).toDouble())
    }

    /** The spread (standard deviation) of the grey levels of one half of [bitmap]. */
    private fun spread(bitmap: Bitmap, right: Boolean): Double {
        val values = half(bitmap, right)
        val mean = values.average()
        return Math.sqrt(values.sumOf { (it - mean) * (it - mean) } / values.size)
    }

    /** How closely the grey levels of the dark halves of [a] and [b] follow each other (Pearson). */
    private fun correlation(a: Bitmap, b: Bitmap): Double {
        val x = half(a, false)
        val y = half(b, false)
        val mx = x.average()
        val my = y.average()
        return x.indices.sumOf { (x[it] - mx) * (y[it] - my) } / (spread(a, false) * spread(b, false) * x.size)
    }

    @Test
    fun threeExposuresMergeIntoOneImageKeepingDarkAndBrightDetail() {
        val normal = exposure(1f, "shot")
        ExifInterface(normal.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "6"); saveAttributes() }
        val under = exposure(0.25f, "shot_under")
        val over = exposure(2.2f, "shot_over", dx = 5f)

        val merged = AbstractClientBase.blendBracketedPhotos(normal, under, over)

        assertEquals(File(folder.root, "shot_result.jpg"), merged)
        assertEquals("6", ExifInterface(merged.path).getAttribute(ExifInterface.TAG_ORIENTATION))
        val result = BitmapFactory.decodeFile(merged.path)
        val underBitmap = BitmapFactory.decodeFile(under.path)
        val overBitmap = BitmapFactory.decodeFile(over.path)
        // The under exposure flattens the dark half and the over exposure clips the bright one; the merge keeps both.
        assertTrue("dark ${spread(result, false)} vs ${spread(underBitmap, false)}", spread(result, false) > 2 * spread(underBitmap, false))
        assertTrue("bright ${spread(result, true)} vs ${spread(overBitmap, true)}", spread(result, true) > 2 * spread(overBitmap, true))
        // The dark half comes mostly from the shifted over exposure, aligned onto the normal frame.
        val normalBitmap = BitmapFactory.decodeFile(normal.path)
        assertTrue("${correlation(result, normalBitmap)} vs ${correlation(result, overBitmap)}", correlation(result, normalBitmap) > correlation(result, overBitmap) + 0.1)
    }
}
