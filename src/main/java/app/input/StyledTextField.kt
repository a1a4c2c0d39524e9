/*
 * Shows a Material3 outlined field that fills the width and is labelled with the given text. The
 * caller holds the text: it passes it in as value and stores each edit from onValueChange, because
 * the field only ever shows value.
 */
package app.input

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The media feedback form's text field (app.model2.FeedbackScreens): a full-width outlined field with its label. */
@Composable
fun StyledTextField(
    modifier: Modifier,
    value: String,
    label: String,
    onValueChange: (String) -> Unit,
    minLines: Int,
    singleLine: Boolean,
    containerColor: Color,
) {
    // One containerColor is used for both focus states, so the background stays the same when
    // focus moves.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        singleLine = singleLine,
        minLines = minLines,
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = containerColor,
            unfocusedContainerColor = containerColor,
        ),
    )
}
