/*
 * Draws a pill-shaped speed picker from speedOptions. SpeedSliderBar filters the options by the
 * enabled and overscrolling flags and keeps the chosen speed in remembered local state. It lays
 * the entries out in a Column when orientation is 0 and in a Row otherwise, drawing each one with
 * SpeedItem. A click first updates the local selection, then forwards the speed to onValueClicked.
 */
package app.async

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.text.HighlightText
import app.text.LabelText
import app.theme.dimenItemHeight
import app.theme.dimenPadding
import app.theme.dimenSelectedItemHeight
import app.theme.paletteBlack
import app.theme.paletteSelectedText
import app.theme.paletteText

/**
 * Kept in ascending order; the filter in SpeedSliderBar preserves that order.
 */
val speedOptions = listOf(0.5f, 1f, 2f)

@Composable
fun SpeedItem(speed: Float, isSelected: Boolean, orientation: Float, onValueClicked: (Float) -> Unit) {

    // Speeds below 1 keep their decimal form with no suffix, so 0.5f shows as "0.5"; other speeds
    // are truncated to an integer with "x", so 2f shows as "2x".
    val label = if (speed < 1f) "$speed" else "${speed.toInt()}x"
    val interactionSource = remember { MutableInteractionSource() }

    // Keyed on speed and onValueClicked, so the click lambda keeps the same identity across
    // recompositions until either key changes.
    val onClickResult = remember(speed, onValueClicked) {
        { onValueClicked(speed) }
    }

    // Orientation 0 means the vertical Column layout, so items get vertical spacing; any other
    // orientation spaces them horizontally for the Row.
    val paddingHorizontal = if (orientation == 0f) 0.dp else dimenPadding
    val paddingVertical = if (orientation == 0f) dimenPadding else 0.dp

    // The two branches differ only in item height and in the text composable and colour used.
    if(isSelected){
        Column(
            modifier = Modifier
                .padding(horizontal = paddingHorizontal, vertical = paddingVertical)
                .height(dimenSelectedItemHeight)
                .background(SolidColor(paletteBlack), shape = CircleShape, alpha = 0.5f)
                .rotate(orientation)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClickResult
                ),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HighlightText(text = label, color = paletteSelectedText, textAlign = TextAlign.Center)
        }
    } else {
        Column(
            modifier = Modifier
                .padding(horizontal = paddingHorizontal, vertical = paddingVertical)
                .height(dimenItemHeight)
                .background(SolidColor(paletteBlack), shape = CircleShape, alpha = 0.5f)
                .rotate(orientation)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClickResult
                ),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LabelText(text = label, color = paletteText, textAlign = TextAlign.Center)
        }
    }
}

@Composable
fun SpeedSliderBar(
    modifier: Modifier,
    enabled: Boolean,
    overscrolling: Boolean,
    orientation: Float,
    onValueClicked: (Float) -> Unit
) {
    // The selection starts at 1x and lives only while this composable stays in composition;
    // callers never set it directly.
    val selectedSpeed = remember { mutableStateOf(1f) }

    // Speeds above 1x are hidden when enabled; speeds below 1x only show while overscrolling and not enabled
    val speedList = speedOptions.filter { speed ->
        when {
            speed > 1f -> !enabled
            speed < 1f -> overscrolling && !enabled
            else -> true
        }
    }

    // 1f always passes the filter, so it is a valid fallback. For example, if 2f is selected and
    // enabled becomes true, 2f is filtered out, the selection resets to 1f, and the caller
    // receives onValueClicked(1f) during composition.
    if (speedList.none { it == selectedSpeed.value }) {
        selectedSpeed.value = 1f
        onValueClicked(1f)
    }

    // A single entry can only be 1x, which happens whenever enabled is true, so nothing is drawn;
    // the fallback above still runs first.
    if (speedList.size <= 1) return

    // In the Column the fastest speed appears at the top.
    val sortedSpeeds = speedList.sortedDescending()

    if (orientation == 0f) {
        Column(
            modifier = modifier
                .background(SolidColor(paletteBlack), shape = CircleShape, alpha = 0.5f)
                .padding(dimenPadding),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            for (speed in sortedSpeeds) {
                val speedFloat = speed.toFloat()
                val isSelected = speedFloat == selectedSpeed.value
                // SpeedItem's argument is ignored; the captured speedFloat is used, and the local
                // selection is updated before the callback runs.
                val onClick = remember(speedFloat, onValueClicked) {
                    { _: Float ->
                        selectedSpeed.value = speedFloat
                        onValueClicked(speedFloat)
                    }
                }
                SpeedItem(speedFloat, isSelected, orientation, onClick)
            }
        }
    } else {
        Row(
            modifier = modifier
                .background(SolidColor(paletteBlack), shape = CircleShape, alpha = 0.5f)
                .padding(dimenPadding),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // At 90 degrees the row runs from slowest to fastest; at other nonzero angles it runs
            // from fastest to slowest, so a list of [1, 2] shows 1 then 2 at 90 degrees.
            val displaySpeeds = if (orientation == 90f) speedList.sorted() else speedList.sortedDescending()
            for (speed in displaySpeeds) {
                val speedFloat = speed.toFloat()
                val isSelected = speedFloat == selectedSpeed.value
                val onClick = remember(speedFloat, onValueClicked) {
                    { _: Float ->
                        selectedSpeed.value = speedFloat
                        onValueClicked(speedFloat)
                    }
                }
                SpeedItem(speedFloat, isSelected, orientation, onClick)
            }
        }
    }
}
