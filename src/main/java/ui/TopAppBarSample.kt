package ui

import analytics.AnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose.ScreenLambda
import main.MainViewModel
import navigation.AppNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The content MainActivity sets: the app host (ScreenLambda's kind 12 and above) with the main
 * view model and the navigator from Koin.
 */
@Composable
fun TopAppBarSample(
    analyticsTracker: AnalyticsTracker,
    viewModel: MainViewModel = koinViewModel(),
    navigator: AppNavigator = koinInject(),
) {
    ScreenLambda(12, viewModel, navigator).invoke(currentComposer, 0)
}
