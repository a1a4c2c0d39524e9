/*
 * Renders one fixed piece of list content chosen by kind: 0 and 2 each render a full-width section
 * title with the shared title paddings, 1 renders a divider, and any other value renders a
 * three-dots icon. The icon fills its space, has end padding and is tinted with the palette's icon
 * colour.
 */
package app.ui

import com.cyvinor.realtors.R
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.theme.compose.ColorPalette
import app.theme.compose.Dimens
import dividers.DividerItem
import titles.SectionTitle

// kind selects which list item this instance renders
class ItemComposables(private val kind: Int) {
    /**
     * The item argument is never read, so what this renders depends only on kind.
     */
    @Composable
    operator fun invoke(
        item: Any
    ) = when (kind) {
        // The title comes from a string resource, so its text follows the app's current resources.
        0 -> SectionTitle(
            text = stringResource(R.string.commute_already_exists),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.titleTopPadding, bottom = Dimens.titleBottomPadding)
        )
        1 -> DividerItem()
        // This has the same layout as kind 0 and differs only in which string resource supplies
        // the text.
        2 -> SectionTitle(
            text = stringResource(R.string.recommended_tag),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.titleTopPadding, bottom = Dimens.titleBottomPadding)
        )
        else -> Image(
            painter = painterResource(R.drawable.three_dots_icon),
            contentDescription = "",
            modifier = Modifier.fillMaxSize().padding(end = Dimens.iconEndPadding),
            colorFilter = ColorFilter.tint(ColorPalette.iconTint)
        )
    }
}
