/*
 * Turns the view model's state flow into either a spinner or a scrolling settings list, and one
 * remembered dispatcher carries every row's SettingsEvent back to the view model. A separate
 * effect listens to the view model's event flow for URLs while the screen is composed. Apart from
 * the scroll position, the screen keeps no state of its own, so any change to what a row shows has
 * to come through SettingsDataUiModel.
 */
package app.settings2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import app.dispatch3.ViewActionDispatcher
import app.settings.ui.CreditsCounterViewState
import app.settings.ui.DeleteConfirmEvent
import app.settings.ui.LicenceStatusViewState
import app.settings.ui.LogoutAction
import app.settings.ui.OnContactUsClicked
import app.settings.ui.OnHelpClicked
import app.settings.ui.OnLicenceStatusButtonClicked
import app.settings.ui.OnPrivacyClicked
import app.settings.ui.OnTermsClicked
import app.settings.ui.OpenUrlState
import app.settings.ui.ProfileAction
import app.settings.ui.ReferralOpenAction
import app.settings.ui.ReferralViewState
import app.settings.ui.SettingsEvent
import app.settings.ui.SettingsLoadingState
import app.settings.ui.SettingsSuccessState
import app.settings.ui.SettingsUiState

/**
 * The settings screen (SettingsScreenRoute, Destinations kind 14), drawn from the view model's
 * items; its rows send SettingsEvents to the view model (ViewActionDispatcher 9), and the URLs the
 * view model emits open in the browser.
 */
@Composable
fun SettingsScreen(viewModel: HomeViewModel) {
    // Until items emits, the state is SettingsLoadingState, so the first frame shows the spinner;
    // the cast below assumes every emitted value is a SettingsUiState and throws a
    // ClassCastException otherwise.
    val state by viewModel.items.collectAsState(initial = SettingsLoadingState)
    @Suppress("UNCHECKED_CAST")
    val onEvent = remember(viewModel) {
        // Keyed on the view model, the dispatcher survives recomposition and is rebuilt only when
        // another view model is passed; the unchecked cast lets rows call it as a plain
        // SettingsEvent handler.
        ViewActionDispatcher(1, viewModel, HomeViewModel::class.java, "handleEvent", "handleEvent(Lapp/settings/ui/SettingsEvent;)V", 0, 9) as (SettingsEvent) -> Unit
    }
    val uriHandler = LocalUriHandler.current
    // Collection starts when the screen enters composition and is cancelled when it leaves or the
    // view model changes; events that are not OpenUrlState are dropped here.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { event ->
            if (event is OpenUrlState) uriHandler.openUri(event.url)
        }
    }
    // Every state other than SettingsSuccessState, including SettingsLoadingState, falls to the
    // spinner branch.
    when (val uiState = state as SettingsUiState) {
        is SettingsSuccessState -> {
            val data = uiState.data
            // systemBarsPadding sits outside the scroll, so content never scrolls under the bars,
            // while the 16 dp padding is part of the scrolled content.
            Column(
                Modifier.fillMaxSize().systemBarsPadding().verticalScroll(rememberScrollState()).padding(16.dp),
            ) {
                Text(data.userName)
                Text(data.userEmail)
                SettingsRow("My profile") { onEvent(ProfileAction) }
                val licence = data.licenceStatusViewState
                // The is-check also rejects null, so without a licence card the count, the text
                // and the button are all left out.
                if (licence is LicenceStatusViewState) {
                    val credits = licence.creditsCounterViewState
                    if (credits is CreditsCounterViewState) Text(credits.creditsCount)
                    Text(licence.text)
                    // The click sends the button type and tracking value held by this
                    // composition's licence state.
                    Button(onClick = { onEvent(OnLicenceStatusButtonClicked(licence.buttonType, licence.licenceTrackingValue)) }) {
                        Text(licence.buttonText)
                    }
                }
                if (data.referralViewState == ReferralViewState.Visible) {
                    SettingsRow("Referral") { onEvent(ReferralOpenAction) }
                }
                SettingsRow("Help center") { onEvent(OnHelpClicked(data.helpCenterUrl)) }
                SettingsRow("Contact us") { onEvent(OnContactUsClicked(data.contactUsAction)) }
                SettingsRow("Terms of use") { onEvent(OnTermsClicked(data.termsOfServiceUrl)) }
                SettingsRow("Privacy policy") { onEvent(OnPrivacyClicked(data.privacyPolicyUrl)) }
                SettingsRow("Log out") { onEvent(LogoutAction) }
                SettingsRow("Delete account") { onEvent(DeleteConfirmEvent) }
                Text(data.versionName)
            }
        }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

@Composable
private fun SettingsRow(label: String, onClick: () -> Unit) {
    // clickable comes before padding, so the tap area includes the 12 dp above and below the
    // label.
    Text(label, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp))
}
