/*
 * Combines four flows into the feedback sheet's state: the workspace config's feedback reasons,
 * the rated media, the user's input and a finished flag, mapped through MapFeedbackResultLambda.
 * The state is collected eagerly in viewModelScope, so it updates before the sheet observes it.
 * Input changes enter through onInputUpdated, which runs UpdateUserInputLambda on the io
 * dispatcher with this view model.
 */
package media.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address.SearchCollector
import app.config.sync.ConfigRepository
import app.coroutines.CoroutineDispatchers
import app.sync.WorkspaceSessionSyncer
import app.workspace2.FeedbackConfig
import domain.MediaFeedbackDomainModel
import ingestion.IngestionLocale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import model.FeedbackFormUiModel
import model.MediaDetailsFeedbackBottomSheetUiModel
import tuples.Quadruple

/**
 * The media feedback sheet's view model (media/feedback): the workspace's media feedback reasons,
 * the rated media, the user's input and whether the finish screen shows, mapped to the sheet's state
 * by MapFeedbackResultLambda.
 */
class FeedbackViewModel(
    val analytics: WorkspaceSessionSyncer,
    val repository: IngestionLocale,
    val dispatchers: CoroutineDispatchers,
    configRepository: ConfigRepository,
) : ViewModel() {
    /** The context ConditionalResetLambda launches the reset on. */
    class Launcher(val context: CoroutineContext)

    val launcher = Launcher(dispatchers.main)
    /**
     * Passed to the mapper as the finished flag; starts false.
     */
    val feedbackVisible = MutableStateFlow(false)
    val userInput = MutableStateFlow(UserInputUiModel())
    /**
     * Empty ids and zero until the rated media is set; combine uses this placeholder too.
     */
    val mediaData = MutableStateFlow(MediaDataUiModel("", 0, ""))

    // The workspace config's "media_feedback" entry (StepRouter kind 7).
    private val feedback: Flow<MediaFeedbackDomainModel?> =
        (SearchCollector(configRepository.observeWorkspaceConfigDomain(), 7) as Flow<*>).map { config ->
            (config as FeedbackConfig?)?.let { MediaFeedbackDomainModel(it.items.map { item -> MediaFeedbackDomainModel.Reason(item.key, item.label) }) }
        }

    /**
     * combine emits only after every source has emitted once, and the feedback flow has no initial
     * value, so the empty form below stays until the config arrives.
     */
    val uiState: StateFlow<MediaDetailsFeedbackBottomSheetUiModel> =
        combine(feedback, mediaData, userInput, feedbackVisible) { config, media, input, finished -> Quadruple(config, media, input, finished) }
            .map { MapFeedbackResultLambda()(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, FeedbackFormUiModel("", 0, "", emptyList(), ""))

    fun onInputUpdated(selectedReasons: List<String>, feedback: String) {
        // The update lambda runs on the io dispatcher, not main.
        viewModelScope.launch(dispatchers.io, block = UpdateUserInputLambda(this, selectedReasons, feedback))
    }
}
