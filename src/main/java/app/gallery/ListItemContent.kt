/*
 * Draws one gallery thumbnail for the item at index in items, with a thicker border and a delete
 * badge when index equals selectedIndex. Taps on the image pass the item to onItemClick and taps
 * on the badge pass it to onItemDelete. The caller therefore owns selection and removal, and
 * supplies the new selectedIndex when it recomposes.
 */
package app.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.gallery2.GalleryMediasUiModel
import app.theme.compose.ColorPalette
import app.theme.compose.Dimens
import images.RemoteImage as ListItemImage
import kotlinx.coroutines.CoroutineScope

@Composable
fun ListItemContent(
    items: List<GalleryMediasUiModel>,
    index: Int,
    selectedIndex: Int,
    listState: LazyListState,
    scope: CoroutineScope,
    onItemClick: (GalleryMediasUiModel) -> Unit,
    onItemDelete: (GalleryMediasUiModel) -> Unit,
) {
    // Indexing throws if index is outside items, so the caller must pass a position that is valid
    // for the current list.
    val item = items[index]
    Box(
        modifier = Modifier.padding(vertical = Dimens.dimenD),
        contentAlignment = Alignment.Center,
    ) {
        // A selectedIndex that matches no position, such as -1, leaves every item unselected and
        // hides every badge.
        val isSelected = index == selectedIndex
        // Padding comes after size, so the image draws inside the fixed cell, inset by dimenB on
        // each side. Clipping before the border keeps the image and its outline on the same
        // rounded shape, and the click ripple stays inside it.
        ListItemImage(
            modifier = Modifier
                .size(Dimens.dimenF)
                .padding(Dimens.dimenB)
                .clip(RoundedCornerShape(Dimens.itemCornerRadius))
                .border(
                    width = if (isSelected) Dimens.selectedBorderWidth else Dimens.dimenE,
                    color = ColorPalette.paletteN,
                    shape = RoundedCornerShape(Dimens.itemCornerRadius),
                )
                .clickable(onClick = remember(item, listState, index, scope, onItemClick) { { onItemClick(item) } }),
            model = item.filePath,
            contentScale = ContentScale.Crop,
        )
        // The delete badge is only shown on the selected item
        if (isSelected) {
            // Aligned to the top end corner of the Box, the badge overlaps the image. Because
            // remember is keyed on onItemDelete and item, a new click lambda is built only when
            // one of them changes.
            Icon(
                painter = painterResource(2131230946),
                contentDescription = null,
                modifier = Modifier
                    .size(Dimens.dimenN)
                    .clickable(onClick = remember(onItemDelete, item) { { onItemDelete(item) } })
                    .align(Alignment.TopEnd)
                    .background(ColorPalette.paletteZ, RoundedCornerShape(Dimens.dimenI))
                    .shadow(elevation = Dimens.deleteIconElevation, shape = RoundedCornerShape(Dimens.dimenI))
                    .padding(Dimens.dimenD),
                tint = ColorPalette.paletteA,
            )
        }
    }
}
