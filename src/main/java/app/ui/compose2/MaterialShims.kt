@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "ClassName", "FunctionName", "unused")

package app.ui.compose2

// Same-package names of androidx.compose.material (Material 2) TextFieldImpl internals as the first commit calls them.

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.TextFieldColors
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.flow.FlowCollector

/** TextFieldImpl's Decoration(contentColor, typography, contentAlpha = null, content). */
@Composable
fun ProvideColorAndStyle(color: Color, textStyle: TextStyle? = null, content: @Composable () -> Unit) =
    androidx.compose.material.Decoration(color, textStyle, null, content)

/** Material LocalTypography. */
val LocalTypography: ProvidableCompositionLocal<Typography> get() = androidx.compose.material.LocalTypography

/** The label's unfocused (subtitle1) and focused (caption) styles of TextFieldImpl. */
val Typography.primaryStyle: TextStyle get() = subtitle1
val Typography.secondaryStyle: TextStyle get() = caption

/** TextFieldImpl's TextFieldType (Filled, Outlined). */
typealias TextFieldVariant = androidx.compose.material.TextFieldType

/** TextFieldColors, read with isError = false (the only value the app passes). */
typealias IngestDao = TextFieldColors

val TextFieldColors.leadingIconColor: Color @Composable get() = leadingIconColor(true, false).value
val TextFieldColors.disabledLeadingIconColor: Color @Composable get() = leadingIconColor(false, false).value
val TextFieldColors.trailingIconColor: Color @Composable get() = trailingIconColor(true, false).value
val TextFieldColors.disabledTrailingIconColor: Color @Composable get() = trailingIconColor(false, false).value
val TextFieldColors.containerColor: Color @Composable get() = backgroundColor(true).value

/** TextField's TextFieldLayout. */
@Composable
fun FilledFieldLayout(modifier: Modifier, textField: @Composable () -> Unit, label: @Composable (() -> Unit)?,
                      placeholder: (@Composable () -> Unit)?, leading: @Composable (() -> Unit)?, trailing: @Composable (() -> Unit)?,
                      singleLine: Boolean, animationProgress: Float, paddingValues: PaddingValues) =
    androidx.compose.material.TextFieldLayout(modifier, textField, label, placeholder.asModifierSlot(), leading, trailing, singleLine,
        animationProgress, paddingValues)

/** The layouts' placeholder slot takes the modifier it is laid out with. */
private fun (@Composable () -> Unit)?.asModifierSlot(): (@Composable (Modifier) -> Unit)? =
    this?.let { content -> @Composable { modifier: Modifier -> androidx.compose.foundation.layout.Box(modifier) { content() } } }

/** OutlinedTextField's OutlinedTextFieldLayout. */
@Composable
fun OutlinedFieldLayout(modifier: Modifier, textField: @Composable () -> Unit, placeholder: (@Composable () -> Unit)?,
                        label: @Composable (() -> Unit)?, leading: @Composable (() -> Unit)?, trailing: @Composable (() -> Unit)?,
                        singleLine: Boolean, animationProgress: Float, onLabelMeasured: (Size) -> Unit, border: @Composable () -> Unit,
                        paddingValues: PaddingValues) =
    androidx.compose.material.OutlinedTextFieldLayout(modifier, textField, placeholder.asModifierSlot(), label, leading, trailing, singleLine,
        animationProgress, onLabelMeasured, border, paddingValues)

/** The outlined field's onLabelMeasured lambda (kind 0): keeps the label size scaled by the label progress. */
class LabelSizeUpdater(private val labelProgress: Float, private val labelSize: MutableState<Size>, private val kind: Int) : (Size) -> Unit {
    override fun invoke(size: Size) {
        val labelWidth = size.width * labelProgress
        val labelHeight = size.height * labelProgress
        if (labelSize.value.width != labelWidth || labelSize.value.height != labelHeight) {
            labelSize.value = Size(labelWidth, labelHeight)
        }
    }
}

/** The interactions collector of the elevation animations: kind 0 keeps the open interactions in the list. */
class ZenraNexInsertionAdapter(private val interactions: SnapshotStateList<Interaction>, private val kind: Int) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is HoverInteraction.Enter -> interactions.add(value)
            is HoverInteraction.Exit -> interactions.remove(value.enter)
            is FocusInteraction.Focus -> interactions.add(value)
            is FocusInteraction.Unfocus -> interactions.remove(value.focus)
            is PressInteraction.Press -> interactions.add(value)
            is PressInteraction.Release -> interactions.remove(value.press)
            is PressInteraction.Cancel -> interactions.remove(value.press)
            is DragInteraction.Start -> interactions.add(value)
            is DragInteraction.Stop -> interactions.remove(value.start)
            is DragInteraction.Cancel -> interactions.remove(value.start)
        }
    }
}

/**
 * TextFieldImpl's CommonDecorationBox; R8 dropped the trailing icon and isError, which the app leaves
 * null and false.
 */
@Composable
fun DecoratedTextField(type: TextFieldVariant, value: String, innerTextField: @Composable () -> Unit,
                       visualTransformation: androidx.compose.ui.text.input.VisualTransformation, label: @Composable (() -> Unit)?,
                       placeholder: @Composable (() -> Unit)?, leadingIcon: @Composable (() -> Unit)?, singleLine: Boolean, enabled: Boolean,
                       interactionSource: androidx.compose.foundation.interaction.InteractionSource, contentPadding: PaddingValues,
                       shape: androidx.compose.ui.graphics.Shape, colors: TextFieldColors, border: @Composable (() -> Unit)?) =
    androidx.compose.material.CommonDecorationBox(type, value, innerTextField, visualTransformation, label, placeholder, leadingIcon, null,
        singleLine, enabled, false, interactionSource, contentPadding, shape, colors, border)

/** TextFieldColors under its readable name. */
typealias TextFieldColors = androidx.compose.material.TextFieldColors

/** TextFieldDefaults (the decoration boxes' holder). */
typealias TextFieldDecorations = androidx.compose.material.TextFieldDefaults

/**
 * TextFieldDefaults.OutlinedTextFieldDecorationBox(value, innerTextField, enabled, singleLine, visualTransformation,
 * interactionSource, isError = false, label, placeholder, leadingIcon, trailingIcon = null, shape, colors, contentPadding, border);
 * R8 dropped isError and the trailing icon, which the app leaves false and null.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
fun androidx.compose.material.TextFieldDefaults.decorationBox(value: String, innerTextField: Function2<*, *, *>, enabled: Boolean,
    singleLine: Boolean, visualTransformation: androidx.compose.ui.text.input.VisualTransformation,
    interactionSource: androidx.compose.foundation.interaction.InteractionSource, label: Any?, placeholder: Any?, leadingIcon: Function2<*, *, *>?,
    shape: androidx.compose.ui.graphics.Shape, colors: TextFieldColors, contentPadding: PaddingValues, border: Any?,
    composer: androidx.compose.runtime.Composer, changed: Int) =
    (@Composable {
        OutlinedTextFieldDecorationBox(value, innerTextField as @Composable () -> Unit, enabled, singleLine, visualTransformation,
            interactionSource, false, label as (@Composable () -> Unit)?, placeholder as (@Composable () -> Unit)?,
            leadingIcon as (@Composable () -> Unit)?, null, shape, colors, contentPadding, border as @Composable () -> Unit)
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 1)

/** The compiled layouts of TextFieldImpl as their restart lambdas (FloatForwardLambda) replay them. */
object TextFields {
    /**
     * OutlinedTextFieldLayout(modifier, textField, placeholder, label, leading, trailing, singleLine, animationProgress,
     * onLabelMeasured, border, paddingValues), its slots passed as the compiled form's Function2s; onLabelMeasured gets the
     * label's Size (boxed, so the restart lambda's Function1 carries it as is).
     */
    fun fieldLayout(modifier: Modifier, textField: Function2<*, *, *>, placeholder: Function2<*, *, *>?, label: Function2<*, *, *>?,
                    leading: Function2<*, *, *>?, trailing: Function2<*, *, *>?, singleLine: Boolean, animationProgress: Float,
                    onLabelMeasured: Function1<*, *>, border: Function2<*, *, *>?, paddingValues: PaddingValues,
                    composer: androidx.compose.runtime.Composer, changed: Int) =
        (@Composable {
            OutlinedFieldLayout(modifier, textField as @Composable () -> Unit, placeholder as (@Composable () -> Unit)?,
                label as (@Composable () -> Unit)?, leading as (@Composable () -> Unit)?, trailing as (@Composable () -> Unit)?,
                singleLine, animationProgress, onLabelMeasured as (Size) -> Unit, border as @Composable () -> Unit, paddingValues)
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 1)
}

/**
 * TextFieldDefaults.BorderBox(enabled, isError = false, interactionSource, colors, shape, focusedBorderThickness,
 * unfocusedBorderThickness) in its compiled form, as its restart lambda (ContentForwardLambda) replays it; R8 dropped
 * isError, which the app leaves false.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
fun androidx.compose.material.TextFieldDefaults.render(enabled: Boolean, interactionSource: androidx.compose.foundation.interaction.InteractionSource,
    colors: TextFieldColors, shape: androidx.compose.ui.graphics.Shape, focusedBorderThickness: Float, unfocusedBorderThickness: Float,
    composer: androidx.compose.runtime.Composer, changed: Int) =
    (@Composable {
        BorderBox(enabled, false, interactionSource, colors, shape, androidx.compose.ui.unit.Dp(focusedBorderThickness),
            androidx.compose.ui.unit.Dp(unfocusedBorderThickness))
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 1)
