/*
 * Lays out the magic eraser controls for an Enabled state: a row of undo, redo and zoom-to-fit
 * buttons, then the slider, then the generate button. Each control is enabled by the shared flag
 * active combined with its own condition. Every action goes back to the caller through the passed
 * lambdas, and only the slider position is kept here.
 */
package app.camera

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.miverel.Enabled
import app.miverel.MagicEraserUiState
import com.cyvinor.realtors.R

/**
 * The magic eraser page of the editor pager: undo, redo and zoom-to-fit of the drawn paths, the
 * before/after slider (its position goes to onSwitch) and the generate button, which needs a path
 * on the image. A hidden section shows nothing; while generating, nothing can be clicked.
 */
@Composable
fun MagicEraserUiState.EditorToolbar(
    enabled: Boolean,
    canUndo: Boolean,
    canRedo: Boolean,
    anyShapeOnScreen: Boolean,
    onZoomFit: () -> Unit,
    onSwitch: (Float) -> Unit,
    onUndo: () -> Unit,
    onRedo: () -> Unit,
    onGenerate: () -> Unit,
) {
    // Returning before remember drops the slider position whenever the state stops being Enabled,
    // so it starts again at 1 when the section comes back.
    val state = this as? Enabled ?: return
    // For example, enabled true with isGenerating true gives false, which disables every button
    // and the slider.
    val active = enabled && !state.isGenerating
    var switchPosition by remember { mutableFloatStateOf(1f) }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row {
            IconButton(onClick = onUndo, enabled = active && canUndo) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            IconButton(onClick = onRedo, enabled = active && canRedo) {
                Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
            }
            IconButton(onClick = onZoomFit, enabled = active) {
                Icon(Icons.Filled.Refresh, contentDescription = null)
            }
        }
        // The local position is set before onSwitch is called, so the thumb follows the drag
        // whatever the caller does. With the default range of 0 to 1, the start value puts the
        // thumb at the right end.
        Slider(
            value = switchPosition,
            onValueChange = {
                switchPosition = it
                onSwitch(it)
            },
            enabled = active,
            modifier = Modifier.fillMaxWidth(),
        )
        // With anyShapeOnScreen false, the button stays disabled even while active is true.
        Button(
            onClick = onGenerate,
            enabled = active && anyShapeOnScreen,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.editor_apply))
        }
    }
}
