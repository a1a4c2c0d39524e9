@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "unused")

package app.graphics

// androidx.compose.ui.graphics' tint filter parts (ColorFilter.tint, inlined) as the first commit
// calls them; colours travel as the packed Long of Color.value, blend modes as BlendMode's value.

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode

/** BlendModeColorFilterHelper: the native BlendModeColorFilter of API 29 and later. */
object ColorFilterFactory {
    @RequiresApi(Build.VERSION_CODES.Q)
    fun create(color: Long, blendMode: Int): android.graphics.ColorFilter =
        android.graphics.BlendModeColorFilter(Color(color.toULong()).toArgb(), BlendMode(blendMode).toAndroidBlendMode())
}

/** The older releases' parts: the colour as ARGB, the blend mode as a PorterDuff mode. */
object FocusRectUtils {
    @JvmStatic fun toArgb(value: Long): Int = Color(value.toULong()).toArgb()
    @JvmStatic fun toPorterDuffMode(blendMode: Int): android.graphics.PorterDuff.Mode = BlendMode(blendMode).toPorterDuffMode()
}

/** BlendModeColorFilter(color, blendMode, nativeColorFilter): the tint over the native filter built for this release. */
class TintColorFilter(val color: Long, val blendMode: Int, nativeColorFilter: android.graphics.ColorFilter) :
    ColorFilter(nativeColorFilter)
