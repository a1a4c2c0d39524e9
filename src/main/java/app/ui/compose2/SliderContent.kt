/*
 * Stores the arguments for either a slider or a filled text-field layout and replays them in
 * invoke. Each public constructor fixes a mode and puts its arguments into shared, loosely typed
 * fields. invoke casts those fields back to the types its target expects: mode 1 goes to
 * ValueSlider and mode 0 goes to FilledFieldLayout.
 */
package app.ui.compose2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import controls.SliderStyle
import controls.ValueSlider
import layout.ContentPadding
import ranges.FloatSpan

class SliderContent private constructor(
    private val mode: Int,
    private val value: Float,
    private val callback: Function<*>,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val styleOrSlot: Any?,
    private val sourceOrSlot: Any?,
    private val firstSlot: (@Composable () -> Unit)?,
    private val secondSlot: (@Composable () -> Unit)?,
    private val rangeOrPadding: Any
) {
    constructor(
        value: Float,
        onValueChange: (Float) -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        style: SliderStyle,
        interactionSource: MutableInteractionSource,
        thumb: @Composable () -> Unit,
        track: @Composable () -> Unit,
        range: FloatSpan
    ) : this(1, value, onValueChange, modifier, enabled, style, interactionSource, thumb, track, range)

    /**
     * Field mapping for mode 0: textField goes to callback, progress to value, singleLine to
     * enabled, leading to styleOrSlot, trailing to sourceOrSlot, label to firstSlot, placeholder
     * to secondSlot and padding to rangeOrPadding.
     */
    constructor(
        modifier: Modifier,
        textField: @Composable () -> Unit,
        label: (@Composable () -> Unit)?,
        placeholder: (@Composable () -> Unit)?,
        leading: (@Composable () -> Unit)?,
        trailing: (@Composable () -> Unit)?,
        singleLine: Boolean,
        progress: Float,
        padding: ContentPadding
    ) : this(0, progress, textField, modifier, singleLine, leading, trailing, label, placeholder, padding)

    /**
     * The unchecked casts match only because each mode is set solely by the constructor that
     * stored the corresponding types; a new constructor or mode needs its own branch here, since
     * every mode other than 0 is treated as a slider.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (mode) {
            // In this branch the enabled field carries singleLine and value carries the label
            // progress, so they land in those positions of FilledFieldLayout.
            0 -> FilledFieldLayout(
                modifier,
                callback as @Composable () -> Unit,
                firstSlot,
                secondSlot,
                styleOrSlot as (@Composable () -> Unit)?,
                sourceOrSlot as (@Composable () -> Unit)?,
                enabled,
                value,
                rangeOrPadding as ContentPadding
            )
            else -> ValueSlider(
                value,
                callback as (Float) -> Unit,
                modifier,
                enabled,
                styleOrSlot as SliderStyle,
                sourceOrSlot as MutableInteractionSource,
                firstSlot,
                secondSlot,
                rangeOrPadding as FloatSpan
            )
        }
    }
}
