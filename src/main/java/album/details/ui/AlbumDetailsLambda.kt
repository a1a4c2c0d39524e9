package album.details.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The delete task the delete-dialog's positive click launches in the view model's scope
 * (app.address.ActionRunner case 25): deletes the album through DeleteAlbumLambda. The third
 * argument is the unused completion of the compiled lambda and is always null.
 */
class AlbumDetailsLambda(
    private val viewModel: AlbumDetailsViewModel,
    private val albumLocalId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DeleteAlbumLambda(viewModel, albumLocalId)()
    }
}
