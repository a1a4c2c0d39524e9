package controls

// androidx.compose.material3 Slider names as the first commit calls them.

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

typealias SliderStyle = SliderColors

/**
 * Slider(value, onValueChange, modifier, enabled, colors, interactionSource, thumb, track, valueRange) with
 * no steps and no onValueChangeFinished (R8 dropped both); a null slot takes the default thumb or track.
 */
@Composable
fun ValueSlider(value: Float, onValueChange: (Float) -> Unit, modifier: Modifier, enabled: Boolean, colors: SliderColors,
                interactionSource: MutableInteractionSource, thumb: (@Composable () -> Unit)?, track: (@Composable () -> Unit)?,
                valueRange: ClosedFloatingPointRange<Float>) =
    Slider(value, onValueChange, modifier, enabled,
        onValueChangeFinished = null,
        colors = colors,
        interactionSource = interactionSource,
        steps = 0,
        thumb = { state -> if (thumb != null) thumb() else SliderDefaults.Thumb(interactionSource, colors = colors, enabled = enabled) },
        track = { state -> if (track != null) track() else SliderDefaults.Track(state, colors = colors, enabled = enabled) },
        valueRange = valueRange)

/** SliderState, the value a Slider's thumb and track slots receive (app.compose.lambdas.ButtonBoxLambda's track). */
typealias SlotState = androidx.compose.material3.SliderState
