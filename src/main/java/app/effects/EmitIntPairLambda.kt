package app.effects

internal class EmitIntPairLambda internal constructor(
    private val viewModel: HomeViewModel,
    private val first: Int,
    private val second: Int
) {
    suspend operator fun invoke() {
        val pair = Pair(first, second)
        // Both values go out as one Pair, so collectors never see one without the other.
        viewModel.uiStateFlow.emit(pair)
    }
}
