@file:Suppress("UNCHECKED_CAST")

package uilambdas

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints

/**
 * The counter fields' step buttons (app.common.util.SharedUtilsKt.counterField / editableCounterField):
 * kinds 2 and 4 are built (value, onValueChanged) and send value - 1, kinds 3 and 5 are built
 * (onValueChanged, value) and send value + 1.
 */
class CounterClickLambda(private val first: Any?, private val second: Any?, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            2, 4 -> (second as Function1<Any?, Unit>).invoke((first as Float) - 1f)
            else -> (first as Function1<Any?, Unit>).invoke((second as Float) + 1f)
        }
    }
}

/** The editable counter's text change: keeps the typed text and sends its number when it reads as one. */
class CounterValueChangeLambda(
    private val onValueChanged: Function1<Any?, Unit>,
    private val textState: MutableState<Any?>,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val textValue = value as TextFieldValue
        textState.value = textValue
        val number = textValue.text.toFloatOrNull()
        if (number != null) {
            onValueChanged.invoke(number)
        }
    }
}

/**
 * The layout of a label turned on its side: measured with the width and height constraints swapped
 * and placed in a box of the swapped size, centred.
 */
class VerticalLabelLayout : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any? {
        val measureScope = scope as MeasureScope
        val incoming = constraints as Constraints
        val placeable = (measurable as Measurable).measure(
            Constraints(incoming.minHeight, incoming.maxHeight, incoming.minWidth, incoming.maxWidth)
        )
        return measureScope.layout(placeable.height, placeable.width) {
            placeable.place(-(placeable.width - placeable.height) / 2, -(placeable.height - placeable.width) / 2)
        }
    }
}
