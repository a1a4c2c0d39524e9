package app.util5

import android.graphics.Bitmap
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.async.ValueChangeHandler
import app.miverel.EnabledHomeStagingViewState
import app.miverel.HomeStagingViewState
import app.miverel.OnHomeStatingGenerateButtonClicked
import com.cyvinor.realtors.R
import common.DataSource

/**
 * The home staging page of the editor pager (app.actions.ImageRenderAction calls it with the same
 * arguments). With its options shown: the room type, style and generation mode rows each open
 * their list (the options and the selected id go to their callback, as ActionInvoker kinds 0, 1
 * and 2 do, and only while nothing is generating), the keep-floor switch sends its BooleanValue,
 * and the generate button sends the selections
 * for this media and bitmap (ImageResultCallback's home staging kind). A hidden section shows
 * nothing.
 */
@Composable
fun HomeStagingViewState.GenerationOptionsSection(
    mediaId: Int,
    mediaRemoteId: String?,
    scrollState: ScrollState,
    enabled: Boolean,
    onEvent: (Any) -> Unit,
    onRoomTypesClicked: (DataSource, String) -> Unit,
    onStylesClicked: (DataSource, String) -> Unit,
    onModesClicked: (DataSource, String) -> Unit,
    bitmap: Bitmap?,
) {
    val state = this as? EnabledHomeStagingViewState ?: return
    val selections = state.selectedSettings
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(16.dp),
    ) {
        OptionRow(stringResource(R.string.editor_room_type_title), enabled && !state.isGenerating) {
            onRoomTypesClicked(state.roomTypes, selections.roomTypeId ?: "")
        }
        OptionRow(stringResource(R.string.editor_style_grid_title), enabled && !state.isGenerating) {
            onStylesClicked(state.styles, selections.styleId ?: "")
        }
        OptionRow(stringResource(R.string.editor_generation_mode_title), enabled && !state.isGenerating) {
            onModesClicked(state.generationModes, selections.generationModeId ?: "")
        }
        // The keep-floor switch sends the first commit's BooleanValue event (ValueChangeHandler kind 7).
        val keepFloor = remember { mutableStateOf<Any?>(selections.keepFloor) }
        @Suppress("UNCHECKED_CAST")
        val onKeepFloorChanged = remember(onEvent) { ValueChangeHandler(onEvent as (Any?) -> Unit, keepFloor, 7) }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.editor_keep_floor), Modifier.weight(1f))
            Switch(selections.keepFloor, onKeepFloorChanged, enabled = enabled && !state.isGenerating)
        }
        Button(
            onClick = {
                onEvent(
                    OnHomeStatingGenerateButtonClicked(
                        mediaId, mediaRemoteId, selections.styleId, selections.roomTypeId,
                        selections.generationModeId, selections.keepFloor, bitmap,
                    ),
                )
            },
            enabled = enabled && state.isButtonEnabled && !state.isGenerating,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.editor_apply))
        }
    }
}

/** One option row of a section: its title, opening the option list on a click. */
@Composable
private fun OptionRow(title: String, enabled: Boolean, onClick: () -> Unit) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 12.dp),
    )
}
