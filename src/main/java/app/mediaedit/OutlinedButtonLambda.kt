/*
 * Holds composable content for a generate-floor button: a vertically centered row with a small
 * star icon and then a bold one-line label, both in the palette's content color. A second lambda
 * for list content renders nothing.
 */
package app.mediaedit

import com.cyvinor.realtors.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.FontVariantChoice
import app.theme.compose.ColorPalette
import app.theme.compose.Dimens
import app.util4.PlatformHelpers
import compat.util.Encoder
import resources.PainterResources
import N0.*

object OutlinedButtonLambda {

    // The RowScope receiver lets this lambda serve as a button's row content. The inner Row adds 4
    // dp of vertical padding around the icon and label.
    val outlinedButton: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is drawn at 12 dp, so it stays small next to the label.
            Icon(
                painter = PainterResources.load(R.drawable.ic_small_white_stars_24dp, 0, currentComposer),
                contentDescription = "",
                modifier = Modifier.size(12.dp),
                tint = ColorPalette.contentColor
            )
            // Start padding of Dimens.iconSpacing separates the label from the icon, and maxLines
            // = 1 keeps the button a single line high.
            Encoder.labelText(
                text = PlatformHelpers.getStringFromRes(R.string.generate_floor_button, currentComposer),
                modifier = Modifier
                    .padding(start = Dimens.iconSpacing),
                color = ColorPalette.contentColor,
                weight = FontVariantChoice.BOLD,
                maxLines = 1
            )
        }
    }

    // The list argument is ignored and no UI is emitted.
    val listContent: @Composable (List<*>) -> Unit = { }
}
