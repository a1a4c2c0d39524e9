package app.shared

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.BracketScene
import testsupport.BracketScene.half
import testsupport.BracketScene.spread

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

    /** The scene times [gain], moved [dx] pixels to the right, as a JPEG file. */
    private fun exposure(gain: Float, name: String, dx: Float = 0f): File =
        folder.newFile("$name.jpg").also { f -> f.outputStream().use { BracketScene.exposure(gain, dx).compress(Bitmap.CompressFormat.JPEG, 95, it) } }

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

    @Test
    fun threeIdenticalExposuresMergeIntoTheSceneWithNoShiftedCopy() {
        val frames = listOf("shot", "shot_under", "shot_over").map { exposure(1f, it) }

        val result = BitmapFactory.decodeFile(AbstractClientBase.blendBracketedPhotos(frames[0], frames[1], frames[2]).path)

        // A copy of the scene shifted over it would blur the dark half's blocks away from the frame's.
        val match = correlation(result, BitmapFactory.decodeFile(frames[0].path))
        assertTrue("$match", match > 0.95)
    }
}
