package actionlambdas

import androidx.compose.ui.focus.FocusManager

/** Kind 8: the keyboard's Done action of the editable counter: clears the focus, closing the keyboard. */
class ClearFocusLambda(private val focusManager: FocusManager, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        focusManager.clearFocus(false)
    }
}
