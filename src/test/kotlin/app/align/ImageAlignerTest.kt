/*
 * Builds a seeded, blocky grey scene and shifts a copy 6 pixels right and 4 up. It checks that
 * ImageAligner.alignBitmaps brings the copy back to a mean grey difference under 2 over the inner
 * area. The aligner's sample offsets come from a fixed seed so results repeat, and native graphics
 * mode lets Canvas produce real pixels.
 */
package app.align

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs
import kotlin.random.Random

/** An image shifted by a few pixels comes back aligned onto the reference. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageAlignerTest {

    private val size = 512

    /** Blocks of 8×8 pixels in random grey levels: corners everywhere. */
    private fun scene(width: Int = size, height: Int = size): Bitmap {
        val random = Random(7)
        val pixels = IntArray(width * height)
        // This gives width/8 by height/8 levels, 64×64 for 512. Sizes must be multiples of 8, or
        // y/8 or x/8 indexes past the last row or column.
        val levels = Array(height / 8) { IntArray(width / 8) { random.nextInt(256) } }
        for (y in 0 until height) for (x in 0 until width) {
            val v = levels[y / 8][x / 8]
            pixels[y * width + x] = Color.rgb(v, v, v)
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    private fun shifted(source: Bitmap, dx: Float, dy: Float): Bitmap {
        val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        // Pixels the shift uncovers stay transparent: for (6, -4) these are the left 6 columns and
        // the bottom 4 rows.
        Canvas(out).drawBitmap(source, dx, dy, null)
        return out
    }

    /** Mean grey difference over the inner part of both images. */
    private fun meanDifference(a: Bitmap, b: Bitmap): Double {
        var sum = 0L
        var n = 0
        // The 40-pixel margin leaves out those uncovered strips; a 512 image gives 432×432 =
        // 186,624 pixels. Images 80 pixels or smaller on a side give n = 0 and a NaN result.
        for (y in 40 until a.height - 40) for (x in 40 until a.width - 40) {
            sum += abs(Color.red(a.getPixel(x, y)) - Color.red(b.getPixel(x, y)))
            n++
        }
        return sum.toDouble() / n
    }

    private fun aligner(): ImageAligner {
        val aligner = ImageAligner()
        val random = Random(123)
        // Each array holds 256 offsets in −8..8, since nextInt's upper bound is exclusive.
        aligner.sampleOffsetA = IntArray(256) { random.nextInt(-8, 9) }
        aligner.sampleOffsetB = IntArray(256) { random.nextInt(-8, 9) }
        return aligner
    }

    @Test
    fun shiftedImageIsAlignedOntoTheReference() {
        val reference = scene()
        val moved = shifted(reference, 6f, -4f)

        val aligned = aligner().alignBitmaps(reference, arrayOf(moved))

        assertEquals(1, aligned.size)
        // Confirms the shift really moves the content, so the bound after alignment means
        // something.
        assertTrue(meanDifference(reference, moved) > 40.0)
        assertTrue("aligned difference ${meanDifference(reference, aligned[0])}", meanDifference(reference, aligned[0]) < 2.0)
    }

    /** 640×480 is no multiple of 128, so the right and bottom edges hold partial cells. */
    @Test
    fun referenceOfCameraSizeIsAligned() {
        val reference = scene(640, 480)
        val moved = shifted(reference, 6f, -4f)

        val aligned = aligner().alignBitmaps(reference, arrayOf(moved))

        assertEquals(1, aligned.size)
        assertTrue("aligned difference ${meanDifference(reference, aligned[0])}", meanDifference(reference, aligned[0]) < 2.0)
    }
}
