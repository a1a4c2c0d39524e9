package uicallbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 3: the editable counter's focus change: when the field gains focus its whole text is
 * selected (from the field's coroutine scope, after the focus pass), so typing replaces the number.
 */
class FocusChangeLambda(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val textState: MutableState<Any?>
) : Function1<Any?, Unit> {
    override fun invoke(state: Any?) {
        if ((state as FocusState).isFocused) {
            scope.launch {
                val current = textState.value as TextFieldValue
                textState.value = current.copy(selection = TextRange(0, current.text.length))
            }
        }
    }
}
