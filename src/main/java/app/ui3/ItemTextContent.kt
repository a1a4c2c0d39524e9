/*
 * Shows one fixed, centred text line as a lazy list item, inset by the horizontal padding on both
 * sides with item spacing below it.
 */
package app.ui3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.text.AppText
import app.theme.compose.ColorPalette
import app.theme.compose.Dimens

@Composable
fun LazyItemScope.ItemTextContent() {
    // The text takes no parameters or state, so every composition shows the same resource string.
    AppText(
        text = stringResource(2131886447),
        modifier = Modifier.fillMaxWidth()
            .padding(start = Dimens.horizontalPadding, end = Dimens.horizontalPadding, bottom = Dimens.itemSpacing),
        color = ColorPalette.paletteBlack,
        textAlign = TextAlign.Center
    )
}
