package testsupport

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import kotlin.random.Random

/**
 * A scene for the HDR merge, at the merge's own size (landscape, so that no scaling softens the
 * blocks' corners): rectangles of random sizes, places and grey levels, 30–90 on the left half and
 * 165–225 on the right.
 */
object BracketScene {
    const val WIDTH = 2048
    const val HEIGHT = 1536

    private val scene: IntArray by lazy {
        val random = Random(7)
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        canvas.drawColor(Color.rgb(60, 60, 60))
        paint.color = Color.rgb(195, 195, 195)
        canvas.drawRect(WIDTH / 2f, 0f, WIDTH.toFloat(), HEIGHT.toFloat(), paint)
        repeat(20000) {
            val x = random.nextFloat() * WIDTH
            val y = random.nextFloat() * HEIGHT
            val v = (if (x < WIDTH / 2 - 26) 30 else 165) + random.nextInt(61)
            paint.color = Color.rgb(v, v, v)
            canvas.drawRect(x, y, x + 6 + random.nextFloat() * 20, y + 6 + random.nextFloat() * 20, paint)
        }
        IntArray(WIDTH * HEIGHT).also { bitmap.getPixels(it, 0, WIDTH, 0, 0, WIDTH, HEIGHT) }
    }

    /** The scene times [gain], moved [dx] pixels to the right. */
    fun exposure(gain: Float, dx: Float = 0f): Bitmap {
        val pixels = IntArray(WIDTH * HEIGHT) { i ->
            val v = (Color.red(scene[i]) * gain).toInt().coerceIn(0, 255)
            Color.rgb(v, v, v)
        }
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawBitmap(Bitmap.createBitmap(pixels, WIDTH, HEIGHT, Bitmap.Config.ARGB_8888), dx, 0f, null)
        return bitmap
    }

    /** The grey levels in the inner part of one half of [bitmap]. */
    fun half(bitmap: Bitmap, right: Boolean): List<Double> = buildList {
        val from = if (right) bitmap.width / 2 else 0
        for (y in bitmap.height / 8 until bitmap.height * 7 / 8 step 4) for (x in from + bitmap.width / 16 until from + bitmap.width * 7 / 16 step 4)
            add(Color.red(bitmap.getPixel(x, y)).toDouble())
    }

    /** The spread (standard deviation) of the grey levels of one half of [bitmap]. */
    fun spread(bitmap: Bitmap, right: Boolean): Double {
        val values = half(bitmap, right)
        val mean = values.average()
        return Math.sqrt(values.sumOf { (it - mean) * (it - mean) } / values.size)
    }

    /** The share of the grey levels of [bitmap] (a sample of its pixels) that [holds] accepts. */
    fun share(bitmap: Bitmap, holds: (Int) -> Boolean): Double {
        val samples = (0 until bitmap.height step 4).flatMap { y -> (0 until bitmap.width step 4).map { x -> Color.red(bitmap.getPixel(x, y)) } }
        return samples.count(holds).toDouble() / samples.size
    }
}
