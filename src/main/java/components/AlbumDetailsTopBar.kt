/*
 * Draws a top bar whose background and title opacity follow how far a scroll state has moved
 * through a fixed cover height, and keeps the system status bar colour and an outside title's
 * alpha in step with it. Navigation, sharing, selection and add-pictures clicks go straight to
 * callbacks, while the menu sheet and the delete confirmation are local flags. Delete reaches
 * onDeleteConfirmed only after two steps: the sheet's delete item, then the dialog's yes.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.text.TitleText
import com.cyvinor.realtors.R
import com.google.accompanist.systemuicontroller.SystemUiController
import designsystem.ColorContent
import designsystem.ColorStatusBar
import designsystem.ColorSurface
import designsystem.SpacingMedium

/** The album cover's height (album.details.ui.DefaultPadding). */
private val CoverHeight = 200.dp

/**
 * The album details top bar over the cover: back, the album name, the share album action, the
 * selection toggle (selectionIconRes) and more (its sheet: add pictures, or delete the album after
 * the confirm dialog). Its surface and name fade in as the content
 * scrolls over the cover (album.details.ui.DefaultPadding), and onTitleAlphaChanged gets the
 * opposite alpha for the name in the content, so only one of the two shows at a time.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlbumDetailsTopBar(
    selectionIconRes: Int,
    title: String,
    scrollState: ScrollState,
    systemUiController: SystemUiController,
    onBackClicked: () -> Unit,
    onMoreClicked: () -> Unit,
    onShareAlbumClicked: () -> Unit,
    onSelectionClicked: () -> Unit,
    onTitleAlphaChanged: (Float) -> Unit,
    onDeleteConfirmed: () -> Unit,
) {
    var isMenuShown by remember { mutableStateOf(false) }
    var isDeleteDialogShown by remember { mutableStateOf(false) }
    // The scroll value is in pixels, so the cover height is converted with the current density; at
    // density 2.5 the 200 dp cover is 500 px.
    val coverHeightPx = with(LocalDensity.current) { CoverHeight.toPx() }
    // With a 500 px cover, a scroll of 250 px gives 0.5, 0 gives 0, and anything from 500 px on is
    // clamped to 1.
    val barAlpha = (scrollState.value / coverHeightPx).coerceIn(0f, 1f)

    // Keyed on barAlpha, so the effect reruns each time the alpha changes and stops rerunning once
    // scrolling stays past the cover at 1.
    LaunchedEffect(barAlpha) {
        // With barAlpha 0.5 the outside title gets 0.5, so the two titles cross-fade and sum to
        // full opacity.
        onTitleAlphaChanged(1f - barAlpha)
        // The status bar keeps ColorStatusBar until the bar is fully opaque, then switches to
        // ColorSurface to match it; dark icons are requested in both cases.
        systemUiController.setStatusBarColor(if (barAlpha < 1f) ColorStatusBar else ColorSurface, darkIcons = true)
    }

    // At the top of the scroll the surface colour has alpha 0, so the cover shows through behind
    // the icons.
    Row(
        Modifier
            .fillMaxWidth()
            .background(ColorSurface.copy(alpha = barAlpha))
            .padding(SpacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.ArrowBack, contentDescription = "back", tint = ColorContent, modifier = Modifier.clickable(onClick = onBackClicked))
        // Weight 1 makes the title take the spare width and push the icons to the end, and it
        // fades with the same alpha as the background.
        TitleText(
            text = title,
            modifier = Modifier
                .padding(horizontal = SpacingMedium)
                .weight(1f)
                .alpha(barAlpha),
        )
        Icon(Icons.Filled.Share, contentDescription = "share album", tint = ColorContent, modifier = Modifier.clickable(onClick = onShareAlbumClicked))
        // The selection icon comes from the caller's drawable id, fixed at 24 dp and tinted
        // ColorContent like the other icons.
        Image(
            painter = painterResource(id = selectionIconRes),
            contentDescription = "select medias",
            modifier = Modifier
                .padding(horizontal = SpacingMedium)
                .size(24.dp)
                .clickable(onClick = onSelectionClicked),
            colorFilter = ColorFilter.tint(ColorContent),
        )
        // Opens the local sheet only; no callback runs on this click.
        Icon(Icons.Filled.MoreVert, contentDescription = "more", tint = ColorContent, modifier = Modifier.clickable { isMenuShown = true })
    }
    if (isMenuShown) {
        ModalBottomSheet(onDismissRequest = { isMenuShown = false }) {
            // The sheet closes before onMoreClicked runs; this add-pictures item is the only
            // caller of onMoreClicked.
            TextButton(onClick = { isMenuShown = false; onMoreClicked() }) { Text(stringResource(R.string.album_add_pictures)) }
            // Closes the sheet and opens the confirmation dialog; nothing is deleted yet.
            TextButton(onClick = { isMenuShown = false; isDeleteDialogShown = true }) { Text(stringResource(R.string.media_menu_delete)) }
        }
    }
    if (isDeleteDialogShown) {
        // Dismissing the dialog or answering no only closes it; yes closes it and then calls
        // onDeleteConfirmed.
        AlertDialog(
            onDismissRequest = { isDeleteDialogShown = false },
            title = { Text(stringResource(R.string.album_delete_dialog_title)) },
            confirmButton = { TextButton(onClick = { isDeleteDialogShown = false; onDeleteConfirmed() }) { Text(stringResource(R.string.dialog_yes)) } },
            dismissButton = { TextButton(onClick = { isDeleteDialogShown = false }) { Text(stringResource(R.string.dialog_no)) } },
        )
    }
}
