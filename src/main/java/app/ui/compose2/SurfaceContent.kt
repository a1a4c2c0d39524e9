/*
 * Builds the decoration of a text field and lays it out as filled or outlined, depending on
 * variant. Slots, colors, shape and padding are fixed at construction. invoke receives the label
 * progress and label colors on each call. It wraps the label, leading and trailing slots in color
 * and style providers and paints the container color behind the shape. It then forwards everything
 * to FilledFieldLayout or OutlinedFieldLayout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import components.ColoredContent
import components.OutlineContent
import layout.ContentPadding

class SurfaceContent(
    private val label: (@Composable () -> Unit)?,
    value: String,
    private val colors: IngestDao,
    private val enabled: Boolean,
    interactionSource: MutableInteractionSource,
    private val leadingIcon: (@Composable () -> Unit)?,
    private val trailingIcon: (@Composable () -> Unit)?,
    private val shape: Shape,
    private val variant: TextFieldVariant,
    private val textField: @Composable () -> Unit,
    private val singleLine: Boolean,
    private val padding: ContentPadding,
    private val overrideLabelColor: Boolean,
    private val container: @Composable () -> Unit
) {
    @Composable
    operator fun invoke(labelProgress: Float, labelStyleColor: Color, labelContentColor: Color, alpha: Float) {
        // An absent slot stays null instead of becoming an empty lambda, so each layout receives
        // null for a missing label, leading icon or trailing icon.
        val decoratedLabel: (@Composable () -> Unit)? = if (label == null) {
            null
        } else {
            { StyledTextContent(labelProgress, labelContentColor, label, overrideLabelColor, labelStyleColor)() }
        }
        // Icon colors switch to their disabled variants when enabled is false; the value is read
        // again on every composition, so a change in enabled or colors takes effect immediately.
        val leadingColor = rememberUpdatedState(
            if (!enabled) colors.disabledLeadingIconColor else colors.leadingIconColor
        ).value
        val decoratedLeading: (@Composable () -> Unit)? = if (leadingIcon == null) {
            null
        } else {
            { ContentSlotLambda(leadingColor, leadingIcon, 0)() }
        }
        val trailingColor = rememberUpdatedState(
            if (!enabled) colors.disabledTrailingIconColor else colors.trailingIconColor
        ).value
        val decoratedTrailing: (@Composable () -> Unit)? = if (trailingIcon == null) {
            null
        } else {
            { ColoredContent(trailingIcon, 1, trailingColor)() }
        }
        val containerColor = rememberUpdatedState(colors.containerColor).value
        val modifier = Modifier.background(containerColor, shape)
        when (variant) {
            TextFieldVariant.Filled -> {
                // The filled layout gets no placeholder: null fills the slot that SliderContent's
                // mode 0 uses for its placeholder, and labelProgress fills the slot after
                // singleLine.
                FilledFieldLayout(
                    modifier, textField, decoratedLabel, null, decoratedLeading, decoratedTrailing,
                    singleLine, labelProgress, padding
                )
            }
            TextFieldVariant.Outlined -> {
                // This state links the two outlined pieces: LabelSizeUpdater writes the measured
                // label size into it, and OutlineContent reads it.
                val labelSize = remember { mutableStateOf(Size.Zero) }
                val outline: @Composable () -> Unit = { OutlineContent(2, labelSize, padding, container)() }
                // Keyed on labelProgress, so the callback is rebuilt whenever the progress changes
                // and never captures a stale value.
                val onLabelMeasured = remember(labelProgress) { LabelSizeUpdater(labelProgress, labelSize, 0) }
                OutlinedFieldLayout(
                    modifier, textField, null, decoratedLabel, decoratedLeading, decoratedTrailing,
                    singleLine, labelProgress, onLabelMeasured, outline, padding
                )
            }
            else -> {}
        }
    }
}
