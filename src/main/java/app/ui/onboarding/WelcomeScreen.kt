package app.ui.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.events.NavigateToRoute
import com.cyvinor.realtors.R
import com.cyvinor.realtors.core.navigation.routes.TutorialScreenRoute
import navigation.OnboardingNavigator

/**
 * The welcome screen (WelcomeScreenRoute, Destinations kind 1): the start button goes on to the
 * tutorial through the onboarding navigator. (Its view model, app.ui.onboarding.SettingsViewModel
 * with ShowErrorCoroutine's notification permission request, is not in the build yet.)
 */
@Composable
fun WelcomeScreen(navigator: OnboardingNavigator) {
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding().padding(24.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Button(
            onClick = { navigator.dispatcher.launchEvent(NavigateToRoute(TutorialScreenRoute)) },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.onboarding_button))
        }
    }
}
