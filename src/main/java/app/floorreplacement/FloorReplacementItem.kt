package app.floorreplacement

import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.mediaedit.OutlinedButtonLambda
import app.miverel.EnabledFloors
import app.miverel.FloorReplacementViewState
import app.miverel.OnFloorReplacementGenerateButtonClicked
import com.cyvinor.realtors.R
import common.DataSource

/**
 * The floor replacement page of the editor pager. With its options shown: the floors row opens the
 * floor list (the floors and the selected id go to onFloorsClicked, as the pager shows them in its
 * sheet), and the generate button sends the selected floor for this media and bitmap. A hidden
 * section shows nothing.
 */
@Composable
fun FloorReplacementItem(
    mediaId: Int,
    mediaRemoteId: String?,
    state: FloorReplacementViewState,
    enabled: Boolean,
    onEvent: (Any) -> Unit,
    onFloorsClicked: (DataSource, String) -> Unit,
    bitmap: Bitmap?,
) {
    if (state !is EnabledFloors) return
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(
            text = stringResource(R.string.editor_floor_default_title),
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled && !state.isGenerating) {
                    onFloorsClicked(state.floors, state.selectedItemId ?: "")
                }
                .padding(vertical = 12.dp),
        )
        Button(
            onClick = {
                onEvent(OnFloorReplacementGenerateButtonClicked(mediaId, mediaRemoteId, bitmap, state.selectedItemId))
            },
            enabled = enabled && state.isButtonEnabled && !state.isGenerating,
            modifier = Modifier.fillMaxWidth(),
            content = OutlinedButtonLambda.outlinedButton,
        )
    }
}
