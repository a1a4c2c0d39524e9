package app.home

import androidx.lifecycle.ViewModel
import app.album2.ListEntry
import app.album3.RequestOptions
import app.coroutines.CoroutineDispatchers
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.address.SearchCollector
import app.album.sync.FlowBuilderLambda
import app.auth.AuthTokenSource
import app.config.sync.ConfigRepository
import app.credits2.CreditsRepository
import app.feature.FeatureDependencies
import app.home2.AlbumStore
import app.home2.HomeUiState
import app.home2.NotEnoughCreditsViewState
import app.prefs.PreferenceWatcher
import app.prefs.observePreference
import app.state2.Tuple11
import app.streams.FlowAwait
import app.workspace2.FeedbackConfig
import braritix.ViewStateReady
import credits.CreditsDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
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
    // What the home state is built from (uiState).
    private val context: Context,
    private val preferences: PreferenceWatcher,
    private val albumSources: FeatureDependencies,
    private val licences: AuthTokenSource,
    private val credits: CreditsRepository,
    private val configRepository: ConfigRepository,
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
     * The not-enough-credits sheet; hidden (AlbumStore) until a message is posted.
     */
    val messageState = MutableStateFlow<NotEnoughCreditsViewState>(AlbumStore)

    /**
     * The BrariTix (create-album) sheet; hidden until the ready state is posted.
     */
    val creditsState = MutableStateFlow<BrariTixSheetState>(ViewStateReady(false))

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
     * The home state (homeUiMapperLambda): the signed-in user's albums with their medias (their
     * user id read from the preferences, FlowBuilderLambda kinds 0 and 9), the licence, the rating
     * sheet flag, the create-album sheet, the refresh, the trial-almost-over seen flag (key
     * 918d44b4…), the workspace's app-rating config, the credits, the not-enough-credits sheet and
     * the two subscription sheet flags; null until every input has a value.
     */
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<HomeUiState?> = combine(
        listOf(
            FlowAwait.chain<Any?, Any?>(
                FlowAwait.chain(preferences.observePreference("27225313-7176-4be5-9a36-d3619d913b3b", 3), FlowBuilderLambda(0, albumSources.settings)),
                FlowBuilderLambda(9, albumSources),
            ),
            licences.observeLicence().filterNotNull(),
            _showAppRatingBottomSheet,
            creditsState,
            isLoading,
            preferences.observePreference("918d44b4-78cd-4bd9-adab-b11b8e8d4887", 1),
            SearchCollector(configRepository.observeWorkspaceConfigDomain(), 5) as Flow<Any?>,
            credits.observe() as Flow<Any?>,
            messageState,
            showRating,
            showTrialAlmostOver,
        ),
    ) { v -> Tuple11(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10]) }
        .map { homeUiMapperLambda(it as Tuple11<List<ListEntry>, LicenceDomainModel, Boolean, BrariTixSheetState, Boolean, Boolean, FeedbackConfig?, CreditsDomainModel, NotEnoughCreditsViewState, Boolean, Boolean>, context) }
        .flowOn(dispatchers.io)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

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
        try {
            when (val result = useCases.fetchAlbums(page = page, order = sortOrder, search = query.orEmpty())) {
                is SuccessResult -> Unit
                is ErrorResult -> {
                    pendingPages.remove(page)
                    AppLogger.error("HomeViewModel - Error while fetching albums page $page ${result.error.message()}")
                }
            }
        } catch (e: Throwable) {
            pendingPages.remove(page)
            throw e
        } finally {
            isLoading.value = false
        }
    }
}
