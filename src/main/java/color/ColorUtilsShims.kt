package color

import androidx.core.graphics.ColorUtils

// color.ColorConverter = androidx.core.graphics.ColorUtils: RGBToXYZ (D65, 0..100) and its private
// Lab pivot of an XYZ component.
object ColorConverter {
    @JvmStatic
    fun rgbToXyz(r: Int, g: Int, b: Int, outXyz: DoubleArray) = ColorUtils.RGBToXYZ(r, g, b, outXyz)

    @JvmStatic
    fun labPivot(component: Double): Double =
        if (component > 0.008856) Math.pow(component, 1 / 3.0) else (903.3 * component + 16) / 116
}
