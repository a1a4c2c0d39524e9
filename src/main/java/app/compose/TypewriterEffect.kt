/*
 * Provides one suspending helper that waits briefly, then replaces a text field state with a copy
 * whose selection covers all of its text.
 */
package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.delay

// Selects the whole text after a short delay
suspend fun typewriterEffect(state: MutableState<TextFieldValue>) {
    // If the calling coroutine is cancelled during delay, it throws CancellationException and the
    // selection is never changed.
    delay(10)

    // copy keeps the text, so "hello" gives TextRange(0, 5) and empty text gives (0, 0).
    val text = state.value.copy(
        selection = TextRange(
            0,
            state.value.text.length
        )
    )
    state.value = text
}
