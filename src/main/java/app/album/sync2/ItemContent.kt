/*
 * Draws an album list entry in one of two forms chosen by kind. Any kind other than 0 wraps a
 * nested ItemContent of kind 0 in a themed surface, so the inner row keeps its click, which
 * reports the item, while the surface's click reports null. The row shows the album name and, when
 * showRenameAlbumIcon is set, an edit icon.
 */
package app.album.sync2

import app.gallery2.GalleryViewStateUiModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.material.Icon
import com.cyvinor.realtors.R
import app.theme.compose.Dimens
import app.theme.compose.ColorPalette
import app.compose.FontVariantChoice
import app.compose.Text
import app.res.Resources2
import app.ui.support.ComposeUtils

/**
 * Content of an album list entry. Kind 0 draws the clickable album row,
 * kind 1 shows that row inside a themed surface with its own click action.
 */
internal class ItemContent(
    private val kind: Int,
    private val onClickAlbum: (GalleryViewStateUiModel?) -> Unit,
    private val item: GalleryViewStateUiModel,
) {
    @Composable
    operator fun invoke() {
        // Any kind other than 0 takes the surface branch, not just 1.
        when (kind) {
            // remember keyed on item and onClickAlbum keeps one click lambda across recompositions
            // until either one changes.
            0 -> AppGalleryRowImpl(
                item = item,
                modifier = Modifier
                    .padding(end = Dimens.itemSpacing)
                    .clickable(onClick = remember(item, onClickAlbum) { { onClickAlbum(item) } }),
            )
            else -> AppSpinner(
                Modifier.composed { ComposedPadding(this) },
                { ItemContent(0, onClickAlbum, item)() },
                remember(onClickAlbum) { { onClickAlbum(null) } },
            )
        }
    }
}

@Composable
private fun AppGalleryRowImpl(item: GalleryViewStateUiModel, modifier: Modifier) =
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the name the width left after the spacer and icon, and the text wraps
        // to at most two lines.
        Text(
            text = item.albumName,
            modifier = Modifier.weight(1f),
            color = ColorPalette.contentColor,
            3,
            fontWeight = FontVariantChoice.BOLD,
            maxLines = 2,
        )
        Spacer(Modifier.size(Dimens.itemSpacing))
        // The spacer stays even without the icon, which leaves a gap after the name.
        if (item.showRenameAlbumIcon)
            Icon(painter = Resources2.painterRes(R.drawable.ic_edit),
                contentDescription = "",
                modifier = Modifier.size(Dimens.iconSize),
                tint = ColorPalette.contentColor)
    }

/**
 * Passes the modifier, content and click to ComposeUtils.ThemedSurface in that order.
 */
@Composable
private fun AppSpinner(modifier: Modifier, content: @Composable () -> Unit, onClickAlbum: () -> Unit) =
    ComposeUtils.ThemedSurface(modifier, content, onClickAlbum)
