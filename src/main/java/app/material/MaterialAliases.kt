/*
 * Calls material3's Icon, CircularProgressIndicator and SwitchDefaults.colors from plain arguments
 * inside runComposable on the given composer. Colours arrive as the packed bits of Color.value and
 * are rebuilt with toULong, and Dp values are rebuilt from Float. Set bits in a defaults mask swap
 * single arguments for the library's defaults.
 */
package app.material

// material3 Icon, CircularProgressIndicator and SwitchDefaults as the first commit calls them;
// colours travel as the packed Long of Color.value, Dp values as Float.

import N0.runComposable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

/**
 * This is the colour set that ToggleColorDefaults.colors returns.
 */
typealias ToggleColors = SwitchColors

/**
 * Bit 4 of defaults, or a null modifier, gives plain Modifier. The tint has no default path and is
 * always the given colour.
 */
object IconWidgets {
    /** Icon(painter, contentDescription, modifier, tint)$default: bit 2 modifier. */
    @JvmStatic fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            Icon(painter, contentDescription, if (defaults and 4 != 0) Modifier else modifier ?: Modifier, Color(tint.toULong()))
        }
}

/**
 * The indicator colour is always the given one; no bit replaces it.
 */
object ProgressIndicators {
    /**
     * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)$default:
     * bit 2 strokeWidth, 3 trackColor, 4 strokeCap, 5 (its sixth parameter) left to the library.
     */
    @JvmStatic fun circular(
        modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int
    ) = composer.runComposable {
        // Bits 4, 8 and 16 pick the library's stroke width, indeterminate track colour and stroke
        // cap. Otherwise strokeCap 1 is Round, 2 is Square and any other number, such as 0, is
        // Butt.
        CircularProgressIndicator(
            modifier,
            Color(color.toULong()),
            if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
            if (defaults and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
            if (defaults and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
            else when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
        )
    }
}

/**
 * Only the eight thumb and track colours are set; the remaining SwitchColors entries, such as icon
 * and border colours, keep SwitchDefaults.colors' own defaults.
 */
object ToggleColorDefaults {
    /** SwitchDefaults.colors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, disabled checked/unchecked thumb and track). */
    @JvmStatic fun colors(
        checkedThumbColor: Long, checkedTrackColor: Long, uncheckedThumbColor: Long, uncheckedTrackColor: Long,
        disabledCheckedThumbColor: Long, disabledCheckedTrackColor: Long, disabledUncheckedThumbColor: Long,
        disabledUncheckedTrackColor: Long, composer: Composer
    ): SwitchColors = composer.runComposable {
        // Unlike TabStrip, no value here is checked for 0, so each argument must be a real packed
        // colour.
        SwitchDefaults.colors(
            checkedThumbColor = Color(checkedThumbColor.toULong()),
            checkedTrackColor = Color(checkedTrackColor.toULong()),
            uncheckedThumbColor = Color(uncheckedThumbColor.toULong()),
            uncheckedTrackColor = Color(uncheckedTrackColor.toULong()),
            disabledCheckedThumbColor = Color(disabledCheckedThumbColor.toULong()),
            disabledCheckedTrackColor = Color(disabledCheckedTrackColor.toULong()),
            disabledUncheckedThumbColor = Color(disabledUncheckedThumbColor.toULong()),
            disabledUncheckedTrackColor = Color(disabledUncheckedTrackColor.toULong())
        )
    }
}
