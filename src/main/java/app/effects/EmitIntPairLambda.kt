package app.effects

import kotlinx.coroutines.CoroutineScope

internal class EmitIntPairLambda internal constructor(
    private val viewModel: HomeViewModel,
    private val first: Int,
    private val second: Int
) : suspend (CoroutineScope) -> Unit {
    /** The details screen launches this as its load effect, keyed on the shown state. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val pair = Pair(first, second)
        // Both values go out as one Pair, so collectors never see one without the other.
        viewModel.sourceState.emit(pair)
    }
}
