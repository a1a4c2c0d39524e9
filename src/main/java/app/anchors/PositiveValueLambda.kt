package app.anchors

import androidx.compose.runtime.State

// Checks whether the state's value is positive

internal class PositiveValueLambda(
    val valueState: State<Float>,
    val kind: Int
) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        // Zero, negative values and NaN all give false.
        0 -> valueState.value > 0f
        else -> valueState.value > 0f
    }
}
