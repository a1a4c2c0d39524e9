/*
 * Holds every argument of one `decorationBox` call, so that call can be rerun as a composable
 * lambda taking a `Composer` and an int.
 */
package app.ui.compose2

import app.ui.interaction.InteractionSource
import app.ui.layout.PaddingValues
import app.ui.runtime.Composer
import app.ui.runtime.lambda.ComposableLambdaImpl
import app.ui.runtime.updateChangedFlags
import app.ui.shape.Shape
import app.ui.text.VisualTransformation

/**
 * Recomposes [TextFieldDecorations.decorationBox] with the captured arguments.
 */
class ScaffoldSlotLambda(
    val decorations: TextFieldDecorations,
    val value: String,
    val innerTextField: Function2<*, *, *>,
    val enabled: Boolean,
    val singleLine: Boolean,
    val visualTransformation: VisualTransformation,
    val interactionSource: InteractionSource,
    val label: ComposableLambdaImpl,
    val placeholder: ComposableLambdaImpl,
    val leadingIcon: Function2<*, *, *>,
    val shape: Shape,
    val colors: TextFieldColors,
    val contentPadding: PaddingValues,
    val container: ComposableLambdaImpl,
    val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The `changedFlags` argument is not used. Instead, the captured `changed` mask with its
        // lowest bit set goes through `updateChangedFlags`.
        val flags = updateChangedFlags(changed or 1)
        decorations.decorationBox(
            value,
            innerTextField,
            enabled,
            singleLine,
            visualTransformation,
            interactionSource,
            label,
            placeholder,
            leadingIcon,
            shape,
            colors,
            contentPadding,
            container,
            composer,
            flags
        )
    }
}
