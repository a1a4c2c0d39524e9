package app.color

import android.graphics.Color

/**
 * Weighted RGB sum with weights 0.299, 0.587 and 0.114 on the 0–255 scale; alpha is ignored.
 */
fun Int.getLuminance(): Float {
    val red = Color.red(this) * 0.299f
    val green = Color.green(this) * 0.587f + red
    return Color.blue(this) * 0.114f + green
}
