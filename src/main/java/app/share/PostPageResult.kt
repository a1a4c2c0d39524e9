package app.share

import kotlinx.coroutines.CoroutineScope

private suspend fun (PreferencesViewModel).postGroupedPageResult(index: Int, page: List<*>) {
    val state = pendingRequest
    // Cleared before the emit, so the state is already null when the (index, page) pair goes out.
    state.value = null

    val key = index to page
    selectedMedia.emit(key)
}

/**
 * Opens the share sheet on an album's medias (MediaSelectionLambda, on the io dispatcher): [index]
 * is the album's local id and [page] the medias selected when the sheet opens.
 */
class PostPageResult(
    private val owner: PreferencesViewModel,
    private val index: Int,
    private val page: List<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.postGroupedPageResult(index, page)
}
