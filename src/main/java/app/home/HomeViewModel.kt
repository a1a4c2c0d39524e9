package app.home

import androidx.lifecycle.ViewModel
import app.album2.ListEntry
import app.album3.RequestOptions
import app.coroutines.CoroutineDispatchers
import app.home2.AlbumStore
import app.home2.OpenUrl
import app.state2.ErrorResult
import app.state2.SuccessResult
import braritix.BrariTixSheetState
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import licence.LicenceDomainModel
import logging.AppLogger
import navigators.HomeNavigator

/**
 * The home screen's view model. The action classes beside it (RefreshHomeAction,
 * ApplyQueryFilterAction, the flag resets...) read and write these fields and launch their work
 * in viewModelScope on the io dispatcher.
 */
class HomeViewModel(
    val dispatchers: CoroutineDispatchers,
    val useCases: HomeUseCases,
    val navigator: HomeNavigator,
) : ViewModel() {

    /**
     * The album search; null means no filter. Paging restarts at page 1 whenever it changes.
     */
    var query: String? = null

    /**
     * The page of 50 albums to request next, from 1.
     */
    var currentPage = 1

    /**
     * Raised for TrialActive by the subscription status handlers, cleared when the rating prompt
     * is dismissed.
     */
    val showRating = MutableStateFlow(false)

    /**
     * Raised for SubscriptionExpired by the subscription status handlers, cleared when the
     * trial-almost-over modal is dismissed.
     */
    val showTrialAlmostOver = MutableStateFlow(false)

    val isLoading = MutableStateFlow(false)

    /**
     * Null until a message is posted.
     */
    val messageState = MutableStateFlow<AlbumStore?>(null)

    /**
     * The BrariTix sheet; null until the ready state is posted.
     */
    val creditsState = MutableStateFlow<BrariTixSheetState?>(null)

    /**
     * The pages requested since paging last restarted; a page already in it is not requested
     * again. Search, sorting and refresh clear it before reloading from page 1.
     */
    val pendingPages: MutableSet<Int> = ConcurrentHashMap.newKeySet()

    /**
     * The order albums are requested in, newest first until the user picks another.
     */
    var sortOrder = RequestOptions.DESC

    /**
     * The albums of the last mapped home state, in the order they came from the database.
     */
    var albums: List<ListEntry> = emptyList()

    /**
     * The licence of the last mapped home state; null until the first one.
     */
    var creditsInfo: LicenceDomainModel? = null

    /**
     * Raised by the home mapper once enough albums were processed; the rating sheet shows while
     * it is true.
     */
    val _showAppRatingBottomSheet = MutableStateFlow(false)

    /**
     * One-off events for the screen (OpenUrl).
     */
    val serviceLocator = MutableSharedFlow<OpenUrl>(extraBufferCapacity = 1)

    /**
     * Requests [currentPage] of the albums (search, order) from the backend, which stores them
     * in the database the home list observes. A page already pending is not requested twice;
     * a failed page is taken off the pending ones so that it can be asked again.
     * [isInitialRefresh] shows the loading indicator while the request runs.
     */
    suspend fun refreshAlbums(isInitialRefresh: Boolean) {
        val page = currentPage
        if (!pendingPages.add(page)) return
        if (isInitialRefresh) isLoading.value = true
        when (val result = useCases.fetchAlbums(page = page, order = sortOrder, search = query.orEmpty())) {
            is SuccessResult -> Unit
            is ErrorResult -> {
                pendingPages.remove(page)
                AppLogger.error("HomeViewModel - Error while fetching albums page $page ${result.error.message()}")
            }
        }
        isLoading.value = false
    }
}
