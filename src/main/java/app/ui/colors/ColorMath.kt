package app.ui.colors

// androidx.core ColorUtils as the first commit calls it; ColorUtils keeps its scratch array private, so the
// array lives here.

import androidx.core.graphics.ColorUtils

object ColorMath {
    @JvmField val tempArray: ThreadLocal<DoubleArray> = ThreadLocal()

    @JvmStatic fun rgbToXyz(r: Int, g: Int, b: Int, outXyz: DoubleArray) = ColorUtils.RGBToXYZ(r, g, b, outXyz)

    @JvmStatic fun compositeColors(foreground: Int, background: Int): Int = ColorUtils.compositeColors(foreground, background)

    @JvmStatic fun setAlphaComponent(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
