package app.mediaedit

import kotlinx.coroutines.CoroutineScope

/** The editor screen's start: publishes the route's media id, from which the view state is built. */
class EmitModeLambda(private val viewModel: DetailViewModel, private val position: Int) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The id is emitted unchanged, with no range check.
        viewModel.mediaState.emit(position)
    }
}
