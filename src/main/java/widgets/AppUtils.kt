package widgets

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.text.ButtonLabelText
import app.theme.compose.AppColors

/** The HDR fusion's grey level and the sheets' action button (app/shared/AbstractClientBase). */
object AppUtils {
    /** Weighted RGB sum (0.299, 0.587, 0.114) on the 0-255 scale, as app.util6.AppUtils.getLuminance. */
    @JvmStatic
    fun grayLevel(color: Int): Float =
        AndroidColor.blue(color) * 0.114f + (AndroidColor.green(color) * 0.587f + AndroidColor.red(color) * 0.299f)

    /**
     * A full-width action button: an optional leading icon and the label, a progress indicator in
     * their place while loading (clicks are ignored then), the disabled colour while not enabled.
     */
    @Composable
    fun ActionButton(
        modifier: Modifier = Modifier,
        text: String,
        iconRes: Int? = null,
        enabled: Boolean,
        isLoading: Boolean = false,
        backgroundColor: Color = AppColors.buttonBackground,
        contentColor: Color = AppColors.buttonContent,
        disabledColor: Color = AppColors.disabledButton,
        onClick: () -> Unit,
    ) {
        Button(
            onClick = { if (!isLoading) onClick() },
            modifier = modifier,
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = backgroundColor,
                contentColor = contentColor,
                disabledContainerColor = disabledColor,
                disabledContentColor = contentColor,
            ),
        ) {
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = contentColor, strokeWidth = 2.dp)
            } else {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    if (iconRes != null) Icon(painterResource(iconRes), contentDescription = null, tint = contentColor)
                    ButtonLabelText(text, color = contentColor, maxLines = 1)
                }
            }
        }
    }
}
