package app.slider

import androidx.compose.runtime.MutableFloatState

/** Float state setters merged into one class; kind 0 (UiHelpers.AnimatedSlider) stores the new value in state. */
class FloatStateSetter(private val state: MutableFloatState, private val kind: Int) : (Float) -> Unit {
    override fun invoke(value: Float) {
        when (kind) {
            0 -> state.floatValue = value
            else -> TODO("FloatStateSetter kind $kind")
        }
    }
}
