/*
 * Lays out a sheet footer in three stacked parts from a MediaSharingViewStateUiModel: an
 * include-original row, a quality menu, and a row of two equal buttons. The switch, each menu
 * choice and both buttons go to the single onEvent callback through small action objects that
 * carry their kind. The only local state is the menu's open flag, kept across recompositions by
 * remember; everything else is read from the view state on each composition.
 */
package compat.util

import N0.runComposable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.callbacks.ArgConverter
import app.callbacks.ComposeContentLambda
import app.callbacks.UploadTaskAction
import app.config2.ActionCallback
import app.share2.MediaQuality
import app.share2.MediaSharingViewStateUiModel
import app.theme.Dimens
import com.cyvinor.realtors.R

/**
 * The media sharing sheet's footer: the include-original switch (IncludeOriginalToggled through
 * ArgConverter 1), the quality picker (its menu's items are ComposeContentLambda 8; a choice sends
 * OnMediaQualitySelected and closes the menu, ActionCallback 1), and the share and download
 * buttons, which hand the selected medias' files to [onEvent] through UploadTaskAction (kinds 0
 * and 1), each showing a progress indicator while its loading flag is set. The e-mail button is the
 * selection summary's.
 */
@Suppress("UNCHECKED_CAST")
fun Encoder.sharingFooter(viewState: MediaSharingViewStateUiModel, onEvent: Function1<Any?, Unit>, composer: Composer, changed: Int) =
    composer.runComposable {
        val context = LocalContext.current
        // Typed Any? rather than Boolean, so the menu's open test compares the value with true
        // instead of reading it as a Boolean.
        val menuShown = remember { mutableStateOf<Any?>(false) }
        // One spacing value serves both the column's padding and the gap between the two buttons.
        val spacing = Dp(Dimens.spacingMedium)
        Column(Modifier.fillMaxWidth().padding(spacing)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight 1 makes the label take the spare width, which pushes the switch to the
                // row's end.
                Text(stringResource(R.string.sharing_include_original), Modifier.weight(1f))
                // The switch shows the view state's flag; a toggle sends the new value through
                // ArgConverter kind 1, and the switch changes only when a new view state arrives.
                Switch(viewState.isIncludeOriginalChecked, ArgConverter(onEvent, 1))
            }
            Box {
                // The button label is the quality enum's raw name; tapping it only opens the menu
                // and sends no event.
                TextButton(onClick = { menuShown.value = true }) { Text(viewState.mediaQuality.name) }
                // The menu shows only while the flag equals true; dismissing it sets the flag back
                // without sending an event.
                DropdownMenu(menuShown.value == true, onDismissRequest = { menuShown.value = false }) {
                    // One item per MediaQuality entry, in declaration order; each item's content
                    // and click action get that entry.
                    MediaQuality.entries.forEach { quality ->
                        val item = ComposeContentLambda(8, quality, viewState) as (Any?, Any?, Any?) -> Any?
                        DropdownMenuItem(text = { Row { item(this, currentComposer, 0) } }, onClick = ActionCallback(1, onEvent, quality, menuShown) as () -> Unit)
                    }
                }
            }
            // Both buttons take weight 1, so they split the width equally with the spacing between
            // them.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(spacing)) {
                // UploadTaskAction kind 0 is share; the progress indicator replaces the icon while
                // isSharingLoading is true.
                Button(onClick = UploadTaskAction(onEvent, context, viewState, 0) as () -> Unit, modifier = Modifier.weight(1f)) {
                    if (viewState.isSharingLoading) CircularProgressIndicator(Modifier.size(Dp(Dimens.iconSize))) else Icon(painterResource(2131231017), "share")
                }
                // Kind 1 is download; its indicator follows isDownloadingLoading, independently of
                // the share button's.
                Button(onClick = UploadTaskAction(onEvent, context, viewState, 1) as () -> Unit, modifier = Modifier.weight(1f)) {
                    if (viewState.isDownloadingLoading) CircularProgressIndicator(Modifier.size(Dp(Dimens.iconSize))) else Icon(Icons.Filled.KeyboardArrowDown, "download")
                }
            }
        }
    }
