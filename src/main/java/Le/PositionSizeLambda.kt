package Le

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import U1.b_2
import U1.g_2

/**
 * Size callbacks (onSizeChanged), selected by [kind]. Kind 1 keeps the measured size in dp,
 * packed (U1.g_2), in [target], converted with [density]: 720x540 px at density 2 gives 360x270.
 */
class PositionSizeLambda(
    private val density: b_2,
    private val target: MutableState<g_2>,
    private val kind: Int,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        when (kind) {
            1 -> {
                val width = with(density) { size.width.toDp().value }
                val height = with(density) { size.height.toDp().value }
                target.value = g_2(Pi.d_2.e(width, height))
            }
            else -> TODO("PositionSizeLambda kind $kind")
        }
    }
}
