package app.settings2

import app.analytics2.Screen
import app.analytics2.Track
import app.billing.BillingEvent
import app.billing.BillingRetry
import app.billing.BillingState
import app.billing.OnBillingClicked
import app.billing.SettingsDismiss
import app.billing.SettingsNavigate
import app.billing.SettingsOpenLink
import app.billing.SettingsOpenPrivacy
import app.billing.SettingsOpenReferral
import app.billing.SettingsOpenTerms
import app.billing.SettingsRefresh
import kotlinx.coroutines.CoroutineScope

/** Every settings event carries this screen name. */
private const val ScreenName = "Settings"

/**
 * Tracks one settings screen event (HomeViewModel.dispatch, on the io dispatcher) through the
 * view model's analytics tracker: the screen view when the view model is built, a named event for
 * each click.
 */
internal class TrackSettingsClickLambda(
    private val viewModel: HomeViewModel,
    private val event: BillingEvent,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val screen = mapOf("screen" to ScreenName)
        viewModel.feed.handleEvent(
            when (event) {
                BillingState.INITIAL -> Screen(ScreenName)
                // The licence card's button: its own event name, with the licence status.
                is OnBillingClicked -> Track(
                    event.eventName,
                    mapOf("screen" to ScreenName, "licence_status" to event.billingTrackingEvent)
                )
                SettingsDismiss -> Track("Contact Us Clicked", screen)
                SettingsNavigate -> Track("Delete Account Clicked", screen)
                BillingRetry -> Track("Delete Account Cancelled", screen)
                SettingsOpenLink -> Track("Help Center Clicked", screen)
                SettingsOpenPrivacy -> Track("Privacy Policy Clicked", screen)
                SettingsOpenTerms -> Track("Terms Of Service Clicked", screen)
                SettingsOpenReferral -> Track("Referral Clicked", screen)
                SettingsRefresh -> Track("Referral Refresh Clicked", screen)
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }
}
