package offsets

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Merged slide offset lambdas (`(IntSize) -> IntOffset`), the body picked by [kind]. Only kind 5
 * is named (app/module2/KoinModuleLambda's default slide-in), and no file says which offset it
 * gives.
 */
class OffsetLambda(val kind: Int) : (IntSize) -> IntOffset {

    override fun invoke(size: IntSize): IntOffset =
        when (kind) {
            else -> TODO("OffsetLambda kind $kind")
        }
}
