/*
 * Supplies a composable title slot for animated content that turns an integer string resource into
 * a bold headline of one to two lines in the palette's content color.
 */
package app.mediaedit

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.FontVariantChoice
import app.theme.compose.ColorPalette
import app.util4.PlatformHelpers
import compat.util.Encoder
import N0.*

object AnimatedTitleLambda {

    // The Int argument is resolved as a string resource id through the current composer, so the
    // lambda only works inside composition.
    val content: @Composable AnimatedContentScope.(Int) -> Unit = { titleRes ->
        Encoder.headlineText(
            text = PlatformHelpers.getStringFromRes(titleRes, currentComposer),
            modifier = Modifier,
            color = ColorPalette.contentColor,
            weight = FontVariantChoice.BOLD,
            maxLines = 2,
            minLines = 1
        )
    }
}
