package app.share

private suspend fun (PreferencesViewModel).postGroupedPageResult(index: Int, page: List<*>) {
    val state = pageState
    // Cleared before the emit, so the state is already null when the (index, page) pair goes out.
    state.value = null

    val key = index to page
    pageFlow.emit(key)
}
