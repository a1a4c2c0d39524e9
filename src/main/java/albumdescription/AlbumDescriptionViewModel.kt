package albumdescription

import app.ui.EditorStateViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The album description screen's view model (app.common.util.SharedUtilsKt.albumDescriptionRoute):
 * app.ui.EditorStateViewModel, the one app.camera2.ComposeSlotWrapper passes to that screen.
 */
typealias AlbumDescriptionViewModel = EditorStateViewModel

/**
 * The route's launch effect: hands the album to the view model, whose loader waits for the first
 * album id in itemFlow.
 */
class AlbumDescriptionLaunchEffect(
    private val viewModel: EditorStateViewModel,
    private val albumIndex: Int,
    private val completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.itemFlow.value = albumIndex
    }
}
