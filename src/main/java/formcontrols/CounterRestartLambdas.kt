package formcontrols

import androidx.compose.runtime.Composer
import N0.M0_2
import app.common.util.counterField
import app.common.util.editableCounterField

/** Kind 0: restarts the counter field with the captured value and callback. */
class CounterRestartLambda(
    private val value: Float,
    private val onValueChanged: Function1<Any?, Unit>,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        counterField(value, onValueChanged, composer, M0_2.a(changed or 1))
}

/** Restarts the editable counter field with the captured value, callback and buttons flag. */
class EditableCounterRestartLambda(
    private val value: Float,
    private val onValueChanged: Function1<Any?, Unit>,
    private val showButtons: Boolean,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        editableCounterField(value, onValueChanged, showButtons, composer, M0_2.a(changed or 1))
}
