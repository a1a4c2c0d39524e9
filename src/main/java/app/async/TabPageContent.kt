/*
 * Draws one pager tab label for the page index it receives, using the matching item's shot name in
 * upper case. The page equal to currentPage gets the accent color and the selected border width,
 * and other pages get the inactive color and the regular width. Clicking a label animates the
 * pager to that page, but currentPage is not written here.
 */
package app.async

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import app.camera3.CameraShotUiModel
import app.theme.compose.Dimens
import app.theme.compose.ColorPalette
import compat.util.Encoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabPageContent(
    private val items: List<CameraShotUiModel>,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val currentPage: MutableIntState
)  {

    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {
        // page must be a valid index into items, or this throws.
        val name = items[page].shot.name.uppercase()
        // Reading intValue during composition makes the label recompose when currentPage changes.
        val bgColor = if (currentPage.intValue == page) ColorPalette.accent else ColorPalette.inactive

        // The outer padding spaces tabs apart outside the border, and the inner padding sits
        // between border and text.
        Encoder.Label(
            text = name,
            modifier = Modifier
                .padding(Dimens.tabPadding)
                .border(
                    if (currentPage.intValue == page) Dimens.selectedBorderWidth else Dimens.borderWidth,
                    ColorPalette.accent,
                    RoundedCornerShape(Dimens.cornerRadius)
                )
                .padding(horizontal = Dimens.tabPadding, vertical = Dimens.tabVerticalPadding)
                .clickable {
                    // The click handler cannot suspend, so the scroll is launched in the shared
                    // scope.
                    scope.launch {
                        pagerState.animateScrollToPage(page)
                    }
                },
            color = bgColor
        )
    }
}
