/*
 * Captures all fourteen arguments of a decorated text field call so the call can be replayed later
 * as a plain composable. invoke passes them unchanged to DecoratedTextField. The file-level
 * suppressions stop the compiler from rejecting references to members that are normally not
 * visible from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.compose2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import input.TextTransformation
import layout.ContentPadding

class ComponentWrapper(
    private val variant: TextFieldVariant,
    private val value: String,
    private val innerTextField: @Composable () -> Unit,
    private val transformation: TextTransformation,
    private val label: (@Composable () -> Unit)?,
    private val placeholder: (@Composable () -> Unit)?,
    private val leadingIcon: (@Composable () -> Unit)?,
    private val singleLine: Boolean,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val padding: ContentPadding,
    private val shape: Shape,
    private val colors: IngestDao,
    private val container: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, so this order must match DecoratedTextField's parameters;
        // reordering the fields would silently swap slots of the same type, such as label and
        // placeholder.
        DecoratedTextField(
            variant, value, innerTextField, transformation, label, placeholder, leadingIcon,
            singleLine, enabled, interactionSource, padding, shape, colors, container
        )
    }
}
