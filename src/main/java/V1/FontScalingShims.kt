@file:Suppress("ClassName")

package V1

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

// Obfuscated name of androidx.compose.ui.unit.fontscaling as the first commit calls it:
// b_2 = FontScaleConverterFactory, a(fontScale) = forScale (null when the scale is linear).
object b_2 {
    @JvmStatic
    fun a(fontScale: Float): FontScaleConverter? = FontScaleConverterFactory.forScale(fontScale)
}
