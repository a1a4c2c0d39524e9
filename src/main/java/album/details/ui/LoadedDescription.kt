/*
 * LoadedDescription runs the private row through the given Composer with runComposable and passes
 * on the view state and both callbacks unchanged; the changed argument is not read.
 */
package album.details.ui

import N0.runComposable
import album.event.DescriptionViewStateLoaded
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import app.text.CaptionText
import designsystem.ColorAccent
import designsystem.EditIconSize
import designsystem.SpacingMedium

/**
 * The album's written description, as app.share.SelectionItemContent kind 1 draws it: the text,
 * which opens the description (onSeeDescriptionClicked), and the edit icon, which writes it again
 * (onAddDescriptionClicked). The same two actions as DescriptionSection, in the same order.
 */
fun LoadedDescription(
    viewState: DescriptionViewStateLoaded,
    onAddDescriptionClicked: () -> Unit,
    onSeeDescriptionClicked: () -> Unit,
    composer: Composer,
    changed: Int,
) = composer.runComposable { LoadedDescriptionRow(viewState, onAddDescriptionClicked, onSeeDescriptionClicked) }

/**
 * Holds the layout, so the public entry point only bridges the Composer call to it.
 */
@Composable
private fun LoadedDescriptionRow(
    viewState: DescriptionViewStateLoaded,
    onAddDescriptionClicked: () -> Unit,
    onSeeDescriptionClicked: () -> Unit,
) {
    // Centers the text and icon vertically, since they have different heights.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The description text is the tap target for seeing the description and is tinted in the
        // accent color, inset by SpacingMedium at the start.
        CaptionText(
            text = viewState.description,
            modifier = Modifier
                .padding(start = SpacingMedium)
                .clickable(onClick = onSeeDescriptionClicked),
            color = ColorAccent,
        )

        // The edit icon gets an empty content description, is sized to EditIconSize with
        // SpacingMedium on both sides, and is tinted to match the text.
        Image(
            painter = painterResource(id = 2131230957),
            contentDescription = "",
            modifier = Modifier
                .padding(horizontal = SpacingMedium)
                .size(EditIconSize)
                .clickable(onClick = onAddDescriptionClicked),
            colorFilter = ColorFilter.tint(ColorAccent),
        )
    }
}
