/*
 * Shows the reasons as toggleable filter chips inside a FlowRow, with a snapshot list the caller
 * owns as the selection, so chips recompose when it changes.
 */
package app.ui.feedback

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import app.collections.base.DataSource
import app.text.LabelText
import app.theme.compose.Dimens
import app.ui.material.ChipDefaults
import app.ui.material.SelectableChip
import androidx.compose.foundation.shape.CircleShape
import app.theme.compose.ColorPalette

/** One chip per reason; a tap adds the reason to selectedReasons or takes it out again. */
@Composable
fun FlowRowScope.ReasonChips(reasons: DataSource<String>, selectedReasons: SnapshotStateList<String>) {
    for (reason in reasons) {
        // Membership is read from the snapshot list during composition, so a tap recomposes this
        // chip with its new state; a reason listed twice gives two chips that share one selection.
        val selected = reason in selectedReasons
        SelectableChip(
            selected,
            { if (selected) selectedReasons.remove(reason) else selectedReasons.add(reason) },
            { LabelText(text = reason) },
            Modifier.padding(horizontal = Dimens.chipHorizontalPadding),
            true,
            CircleShape,
            ChipDefaults.colors(ColorPalette.accent, ColorPalette.neutral),
            null,
            null
        )
    }
}
