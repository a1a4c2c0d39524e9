/*
 * Draws a two-ended progress control: label boxes, a disabled slider over a coloured track, and
 * two rounded text buttons at the top that jump progress to 0 or 100. ProgressSlider measures the
 * label first through MainDependentLayout. It hands the measured width and height, converted to
 * dp, to ProgressRangeBar. ProgressRangeBar fades the buttons by progress and passes size and
 * offset on to RangeSliderTrack. Progress is expected on a 0 to 100 scale, matching the slider's
 * default maxValue and the buttons' fixed targets.
 */
@file:JvmName("ControlsKt")

package app.compose.lambdas

import com.cyvinor.realtors.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.compose.FontVariantChoice
import app.theme.compose.ColorPalette
import app.theme.compose.Dimens
import app.text.AppText
import kotlin.math.roundToInt

/**
 * Default thumb size for RangeSliderTrack.
 */
val itemSize = 48.dp

/**
 * Text button that calls onClick with no ripple, since indication is null. The first padding comes
 * before the background, so it spaces the button from the edges, while the last padding sits
 * inside the coloured circle shape. It aligns to the top end of the enclosing Box.
 */
@Composable
fun BoxScope.ActionButtonStart(modifier: Modifier, onClick: () -> Unit) {
    AppText(
        text = stringResource(R.string.str_start),
        modifier = modifier
            .padding(top = Dimens.edgePadding, end = Dimens.innerPadding)
            .background(ColorPalette.buttonBackground, CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() }
            )
            .padding(horizontal = Dimens.innerPadding, vertical = Dimens.verticalPadding)
            .align(Alignment.TopEnd),
        color = ColorPalette.buttonContent,
        fontWeight = FontVariantChoice.MEDIUM
    )
}

/**
 * Mirror of ActionButtonStart, with its outer padding on the start side and alignment to the top
 * start.
 */
@Composable
fun BoxScope.ActionButtonEnd(modifier: Modifier, onClick: () -> Unit) {
    AppText(
        text = stringResource(R.string.str_end),
        modifier = modifier
            .padding(start = Dimens.innerPadding, top = Dimens.edgePadding)
            .background(ColorPalette.buttonBackground, CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() }
            )
            .padding(horizontal = Dimens.innerPadding, vertical = Dimens.verticalPadding)
            .align(Alignment.TopStart),
        color = ColorPalette.buttonContent,
        fontWeight = FontVariantChoice.MEDIUM
    )
}

@Composable
@JvmName("ProgressSlider")
fun ProgressSlider(
    modifier: Modifier,
    progress: Float,
    onProgressChange: (Float) -> Unit,
    label: @Composable () -> Unit,
    description: @Composable () -> Unit,
    fillColor: Color,
    trackColor: Color
) {
    // The label is measured first; its size drives the layout of the full bar
    MainDependentLayout(
        modifier,
        false,
        { label() },
        { width, height ->
            val density = LocalDensity.current
            // Width and height arrive in pixels from the label measurement and are converted to dp
            // here. The offset is zero, so RangeSliderTrack draws a fill strip of zero width.
            ProgressRangeBar(
                Modifier,
                Modifier,
                Modifier,
                Modifier,
                label,
                description,
                with(density) { width.toDp() },
                with(density) { height.toDp() },
                Offset.Zero,
                progress,
                onProgressChange,
                fillColor,
                trackColor
            )
        }
    )
}

@Composable
@JvmName("ProgressRangeBar")
fun ProgressRangeBar(
    modifier: Modifier,
    startModifier: Modifier,
    endModifier: Modifier,
    labelModifier: Modifier,
    startLabel: @Composable () -> Unit,
    endLabel: @Composable () -> Unit,
    width: Dp,
    height: Dp,
    offset: Offset,
    progress: Float,
    onProgressChange: (Float) -> Unit,
    fillColor: Color,
    trackColor: Color
) {
    // Alphas cross-fade with progress. At 25 the start button shows at 0.75 and the end button at
    // 0.25; at 0 only the start button is visible. Keying remember on progress rebuilds the
    // derived state whenever progress changes.
    val startAlpha by remember(progress) { derivedStateOf { 1f - progress / 100f } }
    val endAlpha by remember(progress) { derivedStateOf { progress / 100f } }

    // Children of this outer Box stack in order, so the track draws over the label boxes and the
    // two buttons draw on top of both.
    Box(Modifier.fillMaxSize()) {
        Box(modifier) {
            Box(startModifier) {
                Box(labelModifier) {
                    startLabel()
                }
            }
            Box(endModifier) {
                Box(labelModifier) {
                    endLabel()
                }
            }
        }

        RangeSliderTrack(
            width = width,
            height = height,
            offset = offset,
            progress = progress,
            onProgressChange = onProgressChange,
            fillColor = fillColor,
            trackColor = trackColor
        )

        // The buttons report the range ends through onProgressChange instead of holding their own
        // state.
        ActionButtonStart(Modifier.alpha(startAlpha)) { onProgressChange(0f) }
        ActionButtonEnd(Modifier.alpha(endAlpha)) { onProgressChange(100f) }
    }
}

@Composable
@JvmName("RangeSliderTrack")
fun RangeSliderTrack(
    width: Dp,
    height: Dp,
    offset: Offset,
    progress: Float,
    onProgressChange: (Float) -> Unit,
    maxValue: Float = 100f,
    thumbSize: Dp = itemSize,
    fillColor: Color,
    trackColor: Color
) {
    val offsetX = offset.x
    var thumbY = offset.y
    val density = LocalDensity.current
    // Half the thumb in pixels; with the 48 dp default at density 2 this is 48 px.
    val halfThumbPx = with(density) { (thumbSize / 2f).toPx() }
    val widthPx = with(density) { width.toPx() }
    val heightPx = with(density) { height.toPx() }
    // Width of the fill strip, clamped to the track: an offset.x of 300 px on a 250 px track gives
    // 250, and a negative x gives 0.
    val fillEnd = offsetX.coerceIn(0f, widthPx)
    // Vertical shift of the slider inside the track box
    thumbY = heightPx * 100f / 100f - halfThumbPx - heightPx / 2f

    // The 100 / 100 factor cancels, so thumbY is heightPx / 2 minus halfThumbPx. For example, a
    // 200 px height with a 24 px half thumb gives 200 - 24 - 100 = 76 px, which is rounded for the
    // slider offset.
    Box(
        modifier = Modifier
            .size(width, height)
            .drawBehind {
                drawRect(color = fillColor, size = Size(fillEnd, size.height))
            },
        contentAlignment = Alignment.Center
    ) {
        // The slider is disabled, so it only shows progress. Its thumb is an empty box of
        // thumbSize and its track a plain background strip, and horizontal padding narrows it
        // inside the track box.
        Slider(
            value = progress,
            onValueChange = onProgressChange,
            modifier = Modifier
                .offset { IntOffset(0, thumbY.roundToInt()) }
                .padding(horizontal = Dimens.edgePadding),
            enabled = false,
            thumb = { Box(Modifier.size(thumbSize)) },
            track = { Box(Modifier.fillMaxWidth().background(trackColor)) },
            valueRange = 0f..maxValue
        )
    }
}
