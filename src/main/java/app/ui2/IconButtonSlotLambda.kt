/*
 * Holds two composable slot contents that each draw an "add" graphic with an empty content
 * description. iconSlot draws the ic_add drawable with end padding of Dimens.iconSpacing.
 * buttonSlot draws the add icon tinted with ColorPalette.iconTint.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.cyvinor.realtors.R
import app.camera.getAddIcon
import app.theme.compose.ColorPalette
import app.theme.compose.Dimens

internal object IconButtonSlotLambda {

    /**
     * The String parameter is ignored, so every caller gets the same image.
     */
    val iconSlot: @Composable (String) -> Unit = {
        Image(
            painterResource(R.drawable.ic_add), "",
            c_2.c.padding(end = Dimens.iconSpacing)
        )
    }

    val buttonSlot: @Composable RowScope.() -> Unit = {
        Icon(getAddIcon(), "", Modifier, ColorPalette.iconTint)
    }
}
