package app.home

import androidx.lifecycle.ViewModel
import app.coroutines.CoroutineDispatchers
import app.home2.AlbumStore
import braritix.BrariTixSheetState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The home screen's view model. The action classes beside it (RefreshHomeAction,
 * ApplyQueryFilterAction, the flag resets...) read and write these fields and launch their work
 * in viewModelScope on the io dispatcher.
 */
class HomeViewModel(
    val dispatchers: CoroutineDispatchers,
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
}
