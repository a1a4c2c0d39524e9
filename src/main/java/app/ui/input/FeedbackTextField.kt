/*
 * The outlined Material3 feedback field is fully controlled by the caller, who holds the value and
 * must store what onValueChange delivers, or typing shows nothing.
 */
package app.ui.input

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxWidth

/** The feedback form's free-text field: the placeholder shows while it is empty. */
@Composable
fun FeedbackTextField(
    modifier: Modifier,
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    minLines: Int,
    isError: Boolean,
    containerColor: Color,
) {
    // Full width is added to the caller's modifier, and one container colour is set for both focus
    // states, so the background stays the same while typing.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        placeholder = { Text(placeholder) },
        isError = isError,
        minLines = minLines,
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = containerColor,
            unfocusedContainerColor = containerColor,
        ),
    )
}
