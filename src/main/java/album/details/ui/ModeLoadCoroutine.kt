package album.details.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The album load that LifecycleLaunchCoroutine and setExtras launch in the view model's scope:
 * runs AlbumLoadLambda for the album id it was given. The third argument is the unused completion
 * of the compiled lambda and is always null.
 */
class ModeLoadCoroutine(
    private val viewModel: AlbumDetailsViewModel,
    private val mode: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AlbumLoadLambda(viewModel, mode)()
    }
}
