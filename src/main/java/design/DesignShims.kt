package design

import androidx.compose.material.Icon
import androidx.compose.material.SwitchColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/** The app's font weight choice under the name the sheets use. */
typealias AppFontWeight = app.compose.FontVariantChoice

/** One listed e-mail address of the referral e-mail sheet, removed by its close icon. */
@Composable
fun EmailChip(text: String, onRemove: () -> Unit) {
    InputChip(
        selected = true,
        onClick = onRemove,
        label = { Text(text) },
        trailingIcon = { Icon(Icons.Default.Close, contentDescription = null) },
    )
}

/**
 * The switch colours of AbstractClientBase.AnimatedSwitch, in the order its defaults give them:
 * the checked thumb, track, border and icon, the unchecked thumb and track, the unchecked border, and
 * the disabled checked and unchecked thumb and track. The material Switch reads thumb and track.
 */
@Immutable
class SwitchColorSet(
    val checkedThumbColor: Color,
    val checkedTrackColor: Color,
    val checkedBorderColor: Color,
    val checkedIconColor: Color,
    val uncheckedThumbColor: Color,
    val uncheckedTrackColor: Color,
    val uncheckedBorderColor: Color,
    val disabledCheckedThumbColor: Color,
    val disabledCheckedTrackColor: Color,
    val disabledUncheckedThumbColor: Color,
    val disabledUncheckedTrackColor: Color,
) : SwitchColors {
    @Composable
    override fun thumbColor(enabled: Boolean, checked: Boolean): State<Color> = rememberUpdatedState(
        if (enabled) { if (checked) checkedThumbColor else uncheckedThumbColor }
        else { if (checked) disabledCheckedThumbColor else disabledUncheckedThumbColor }
    )

    @Composable
    override fun trackColor(enabled: Boolean, checked: Boolean): State<Color> = rememberUpdatedState(
        if (enabled) { if (checked) checkedTrackColor else uncheckedTrackColor }
        else { if (checked) disabledCheckedTrackColor else disabledUncheckedTrackColor }
    )
}
