package app.home

/**
 * One home view-model step (paging, sorting, start-up checks), run by the view model inside a
 * coroutine.
 */
internal interface ViewModelLambda {
    suspend fun execute()
}
