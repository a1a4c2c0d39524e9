/*
 * Composables for editing and showing option entries. EditOptionsSheet seeds a one-element
 * selection list and a tracking flag, then hands both to EditOptionsListContent inside a rounded
 * ScrollableList. OptionsCard draws a 4:3 image tile, and its border width, corner marker and
 * overlay depend on whether its index equals the item's id and whether it is reorderable. Taps on
 * the card go through DropdownItemClickHandler, together with the list state and coroutine scope.
 * OptionsPanel stacks an OptionsHeader over an adaptive grid whose cells come from
 * OptionsGridContent, sharing a remembered selected index.
 */
package app.gallery

import app.compose.DropdownItemClickHandler as OptionCardClick
import app.common.SimpleActions
import app.workspace2.OptionItemsConfig as OptionItem
import app.editing.EditOptionsListContent
import app.gallery2.OptionWrapper
import app.header.OptionsHeader
import images.RemoteImage
import app.lists.ScrollableGrid
import app.lists.ScrollableList
import app.text.MessageText
import app.theme.compose.ColorPalette
import app.theme.compose.Dimens
import app.common.localizedValue as stringOf
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Within this file the value serves only as the grid's minimum height in OptionsPanel, not as a
 * width.
 */
val sheetWidth = 350.dp

/**
 * Edit sheet listing the options; starts with the first option selected.
 * */
@Composable
internal fun EditOptionsSheet(
    optionsState: List<OptionWrapper>,
    onSaveEditingOptionsClicked: (List<OptionWrapper>) -> Unit,
) {
    // The initial selection is computed only at first composition, so later changes to
    // optionsState do not reset it. An empty optionsState yields an empty list, because
    // listOfNotNull drops the null that firstOrNull returns.
    val selectedOptionItem: MutableState<List<OptionWrapper>> = remember {
        mutableStateOf(
            listOfNotNull(optionsState.firstOrNull()),
        )
    }
    val isScreenTracked = remember { mutableStateOf(false) }

    // The content object is rebuilt when the callback or the options change. The selection and
    // tracking states are not keys, so the rebuilt content receives the same state instances and
    // keeps the user's selection.
    ScrollableList(
        modifier = Modifier
            .clip(RoundedCornerShape(Dimens.sheetCornerRadius))
            .fillMaxWidth(),
        content = remember(onSaveEditingOptionsClicked, optionsState) {
            EditOptionsListContent(
                optionsState,
                selectedOptionItem,
                onSaveEditingOptionsClicked,
                isScreenTracked,
            )
        },
    )
}

@Composable
internal fun OptionsCard(
    reorderable: Boolean = false,
    index: Int,
    optionWrapper: OptionWrapper,
    item: OptionItem?,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    onOptionsClicked: (OptionItem?) -> Unit,
) {
    // A null item maps to -1. For example, index 2 with item id 2 is selected, while index 0 with
    // a null item is not; an index of -1 with a null item would count as selected.
    val isSelected = index == (item?.id ?: -1)

    // The ratio is 4:3, so the height is three quarters of the width; a 400 dp wide card becomes
    // 300 dp tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.3333334f),
    ) {
        // The click handler is rebuilt only when one of its five inputs changes, which avoids a
        // new lambda on every recomposition.
        val onClick = remember(optionWrapper, item, listState, coroutineScope, onOptionsClicked) {
            OptionCardClick(optionWrapper, item, listState, coroutineScope, onOptionsClicked)
        }
        // Padding and clip come first, so the border, click ripple and background all follow the
        // same rounded inner shape. A selected card gets the thicker spaceSmall border instead of
        // borderThin. A missing item or media falls back to an empty URL string.
        RemoteImage(
            Modifier
                .fillMaxSize()
                .padding(Dimens.spaceSmall)
                .clip(RoundedCornerShape(Dimens.cornerRadius))
                .border(
                    if (isSelected) Dimens.spaceSmall else Dimens.borderThin,
                    ColorPalette.cardBorder,
                    RoundedCornerShape(Dimens.cornerRadius),
                )
                .clickable(onClick = onClick)
                .background(
                    if (reorderable) ColorPalette.cardBackgroundActive else ColorPalette.cardBackground,
                    RectangleShape,
                ),
            item?.media?.url ?: "",
            ContentScale.Crop,
        )
        // selection marker in the top end corner
        if (isSelected) {
            Image(
                painter = painterResource(2131230933),
                contentDescription = "",
                modifier = Modifier.align(Alignment.TopEnd),
            )
        }
        // In the reorderable state the label and gradient are replaced by a centred icon and
        // message, and the background switches to cardBackgroundActive.
        if (reorderable) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(2131230923),
                    contentDescription = "",
                )
                MessageText(
                    stringResource(2131886384),
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.spaceMedium),
                    ColorPalette.messageText,
                    3,
                )
            }
        } else {
            stringOf("", item?.label)
            // gradient overlay over the image
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(Dimens.spaceSmall)
                    .clip(RoundedCornerShape(Dimens.cornerRadius))
                    .background(
                        Brush.verticalGradient(
                            listOf(ColorPalette.cardBackground, ColorPalette.cardBackgroundActive),
                        ),
                    ),
            )
        }
    }
}

/**
 * Panel with a header and a grid of the options.
 * */
@Composable
internal fun OptionsPanel(
    item: OptionWrapper,
    onOptionsClicked: (OptionWrapper) -> Unit,
) {
    // The initial index comes from the wrapper's selected option id, or -1 when there is none. It
    // is remembered without keys, so a different item passed later keeps the old index.
    val selectedIndex = remember { mutableIntStateOf(item.selectedOptionId?.id ?: -1) }
    val gridState = rememberLazyGridState()
    // GridCells.Adaptive fits as many columns as the width allows, each at least this wide. For
    // example, a 360 dp screen gives a minimum of 180 dp minus spaceLarge per cell.
    val minCellSize = (LocalConfiguration.current.screenWidthDp / 2f).dp - Dimens.spaceLarge
    // Screen height in dp caps the grid. The grid's height is therefore kept between sheetWidth
    // (350 dp) and the full screen height.
    val deviceHeightDp = LocalConfiguration.current.screenHeightDp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Dimens.bottomPadding),
    ) {
        // This list state and coroutine scope are passed into the grid content and from there to
        // the card click handlers.
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        // The header actions are remembered once, so the same instance is passed on every
        // recomposition.
        OptionsHeader(
            remember { SimpleActions(19) },
            stringOf("", item.optionConfig.description),
            item,
        )
        // The grid content is rebuilt when its callback, item, scope or list state changes. The
        // selected index and grid state are not keys, so those instances carry over unchanged.
        ScrollableGrid(
            columns = GridCells.Adaptive(minCellSize),
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = sheetWidth, max = deviceHeightDp.dp)
                .padding(start = Dimens.spaceMedium, end = Dimens.spaceMedium),
            state = gridState,
            content = remember(onOptionsClicked, item, coroutineScope, listState) {
                OptionsGridContent(item, coroutineScope, listState, onOptionsClicked, selectedIndex, 0)
            },
        )
    }
}
