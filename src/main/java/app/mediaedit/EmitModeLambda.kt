package app.mediaedit

import kotlinx.coroutines.CoroutineScope

class EmitModeLambda(private val viewModel: DetailViewModel, private val position: Int) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The position is emitted unchanged, with no range check.
        viewModel.homeStagingResult.emit(position)
    }
}
