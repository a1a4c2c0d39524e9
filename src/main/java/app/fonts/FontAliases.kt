@file:Suppress("unused")

package app.fonts

// Readable renames used by app.util4.PlatformHelpers for ui-text's variable-font settings.

import android.graphics.Paint
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density

typealias VariationSettings = FontVariation.Settings

/** FontVariation.Settings.settings. */
val FontVariation.Settings.entries: List<FontVariation.Setting> get() = settings

/** The Paint kept per thread to resolve variation settings (ui-text TypefaceCompatApi26's threadLocalPaint). */
object TypefacePaint {
    @JvmField val paintHolder: ThreadLocal<Paint> = ThreadLocal()
}

/** Lambdas merged into one class; kind 0 writes one setting as `'axis' value` for Paint.fontVariationSettings. */
class FontVariationCallback(private val density: Density, private val kind: Int) : (FontVariation.Setting) -> CharSequence {
    override fun invoke(setting: FontVariation.Setting): CharSequence = when (kind) {
        0 -> "'" + setting.axisName + "' " + setting.toVariationValue(density)
        else -> TODO("FontVariationCallback kind $kind")
    }
}
