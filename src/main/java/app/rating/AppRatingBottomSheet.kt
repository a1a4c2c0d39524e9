package app.rating

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.address.SearchCollector
import app.config.sync.ConfigRepository
import app.share.ComposeContentFunction
import app.workspace2.FeedbackConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import org.koin.compose.koinInject
import org.koin.androidx.compose.koinViewModel
import rating.NoRatingResult

/**
 * The home's app rating sheet, shown while [showAppRatingBottomSheet] (HomeViewModel's, raised by
 * the home mapper) is true: the app's bottom sheet (i7.b_2.h) holding ComposeContentFunction
 * branch 2 with the rating view model. What it shows is the rating reported on the view model
 * with the workspace's "app_rating" feedback config (SearchCollector kind 5), mapped by
 * MapRatingReasonsAction. Closing it (its close icon, the submit, a swipe) stores the has-seen flag
 * the home mapper reads (SetOnboardingFlagAction) and lowers [showAppRatingBottomSheet].
 */
@Composable
fun AppRatingBottomSheet(showAppRatingBottomSheet: MutableStateFlow<Boolean>) {
    val show by showAppRatingBottomSheet.collectAsState()
    if (!show) return
    val ratingModel = koinViewModel<AlbumNameHandler>()
    val configRepository = koinInject<ConfigRepository>()
    val state = remember(ratingModel, configRepository) {
        @Suppress("UNCHECKED_CAST")
        val feedbackConfig = SearchCollector(configRepository.observeWorkspaceConfigDomain(), 5) as Flow<FeedbackConfig?>
        combine(feedbackConfig, ratingModel.reportedRating, ::Pair).map { MapRatingReasonsAction()(it) }
    }.collectAsState(NoRatingResult)
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val onClosed = remember(ratingModel, showAppRatingBottomSheet) {
        {
            SetOnboardingFlagAction(true, ratingModel)()
            showAppRatingBottomSheet.value = false
        }
    }
    val content = V0.g_2.b("AppRatingBottomSheet".hashCode(), ComposeContentFunction(ratingModel, scope, sheetState, onClosed, state, 2), currentComposer)
    i7.b_2.h(sheetState, 0L, null, content, onClosed, false, null, currentComposer, 0, 102)
}
