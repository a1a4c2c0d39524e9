/*
 * Re-runs TextFields.textField with the sixteen values captured at construction whenever the
 * runtime calls it with a composer and a changed mask. The incoming changed value is not read.
 * Both flag words come from the captured fields and pass through ChangedFlags.update before the
 * call.
 */
package app.ui.compose2

import input.InputTransform
import kotlin.jvm.internal.Lambda
import lambdas.ComposableBlock
import runtime.ChangedFlags
import runtime.ComposeContext
import shapes.CornerShape
import text.KeyboardConfig
import text.KeyboardHandlers
import typography.TextAppearance
import ui.UiModifier
import N0.*

/**
 * Restart lambda that calls [TextFields.textField] again with the captured arguments.
 */
class ArgsForwardLambda(
    val label: String,
    val onValueChange: Function1<String, Unit>,
    val modifier: UiModifier,
    val enabled: Boolean,
    val textStyle: TextAppearance,
    val leadingContent: ComposableBlock?,
    val trailingContent: ComposableBlock?,
    val content: Function2<ComposeContext, Int, Unit>?,
    val shape: InputTransform,
    val colorScheme: KeyboardConfig,
    val typography: KeyboardHandlers,
    val selected: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val border: CornerShape,
    val contentPadding: FieldColors,
    val changedFlags: Int,
    val changedFlags2: Int
) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {
    override fun invoke(
        composer: ComposeContext,
        changed: Int
    ) {
        // Only the first word gets bit 0 forced on before the update; the second word is updated
        // as stored.
        val defaultFlags = ChangedFlags.update(changedFlags or 1)
        val defaultFlags2 = ChangedFlags.update(changedFlags2)
        // The composer goes after the sixteen captured values and before the two flag words,
        // matching the order textField takes.
        TextFields.textField(
            label,
            onValueChange,
            modifier,
            enabled,
            textStyle,
            leadingContent,
            trailingContent,
            content,
            shape,
            colorScheme,
            typography,
            selected,
            maxLines,
            minLines,
            border,
            contentPadding,
            composer,
            defaultFlags,
            defaultFlags2
        )
    }
}
