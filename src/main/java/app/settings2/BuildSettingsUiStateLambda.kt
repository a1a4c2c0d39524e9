package app.settings2

import androidx.compose.ui.graphics.Color
import app.common.localizedValue
import app.config7.AppConfigDomainModel
import app.settings.ui.ContactUsAction
import app.settings.ui.ContactUsScreenAction
import app.settings.ui.CreditsCounterViewState
import app.settings.ui.LicenceButtonType
import app.settings.ui.LicenceStatusViewState
import app.settings.ui.OpenUrlActionItem
import app.settings.ui.ReferralViewState
import app.settings.ui.SettingsDataUiModel
import app.settings.ui.SettingsLoadingState
import app.settings.ui.SettingsSuccessState
import app.settings.ui.SettingsUiState
import app.state2.Tuple9
import app.strings.StringResolver
import app.subscription.ExpiredTrial
import app.subscription.Inactive
import app.subscription.TrialState
import app.theme.ColorPalette
import app.user.UserDomainModel
import app.workspace2.ContactDetailsDomainModel
import com.cyvinor.realtors.R
import credits.CreditsDomainModel
import kotlinx.collections.immutable.toImmutableMap
import licence.FreeTrial
import licence.LicenceDomainModel
import licence.Premium
import subscription.ActiveState
import subscription.badgeLabelRes
import subscription.ActiveSubscriptionState

/** The version the settings screen shows: this build's (EnvironmentConfig holds it as constants). */
private const val VersionName = "4.9.1 (22423)"

/**
 * Builds the settings screen's state from the nine combined inputs (HomeViewModel's order: the
 * licence, the app config, the build details, the credits, the workspace's contact details, the
 * signed-in user, the referral flag and the two bottom sheet flags). Loading until the licence,
 * the app config and the user are stored.
 */
internal class BuildSettingsUiStateLambda(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : (Any?) -> SettingsUiState {
    override fun invoke(value: Any?): SettingsUiState {
        val (licenceValue, configValue, _, creditsValue, contactValue, userValue, isReferral,
            showNetworkSheet, showReferredSheet) = value as Tuple9
        val licence = licenceValue as LicenceDomainModel? ?: return SettingsLoadingState
        val config = configValue as AppConfigDomainModel? ?: return SettingsLoadingState
        val user = userValue as UserDomainModel? ?: return SettingsLoadingState
        val contactDetails = contactValue as ContactDetailsDomainModel?
        // The in-app contact-us screen when the workspace gives a way to reach it, the
        // contact form's page otherwise.
        val contactUsAction: ContactUsAction =
            if (contactDetails != null && (contactDetails.phoneNumber.isNotBlank() ||
                    contactDetails.email.isNotBlank() || contactDetails.chatUrl.isNotBlank())
            ) ContactUsScreenAction
            else OpenUrlActionItem(localizedValue("", config.settings.contactForm))
        return SettingsSuccessState(
            SettingsDataUiModel(
                userName = "${user.firstname} ${user.lastname}".trim(),
                userEmail = user.email,
                licenceStatusViewState = licenceStatus(licence, creditsValue as CreditsDomainModel),
                versionName = VersionName,
                privacyPolicyUrl = config.settings.privacyPolicy.toImmutableMap(),
                termsOfServiceUrl = config.settings.termsOfUse.toImmutableMap(),
                contactUsAction = contactUsAction,
                helpCenterUrl = localizedValue("", config.settings.helpCenter),
                referralViewState = if (isReferral == true) ReferralViewState.Visible else ReferralViewState.Hidden,
                showSubscriptionNetworkBottomSheet = showNetworkSheet == true,
                showSubscriptionReferredBottomSheet = showReferredSheet == true,
            )
        )
    }

    /**
     * The licence card: the credits left, the status chip (as on the home screen), the status
     * text, and the button (manage a premium subscription, upgrade otherwise).
     */
    private fun licenceStatus(licence: LicenceDomainModel, credits: CreditsDomainModel): LicenceStatusViewState {
        val strings = viewModel.sync as StringResolver
        val remainingCredits = credits.getPropertyCredits()
        val chip: ActiveSubscriptionState = when {
            licence.licence is Premium -> ActiveState(licence.displayName() ?: "", licence.isCanceledAtNextPeriod())
            licence.licence is FreeTrial -> TrialState
            licence.isSubscriptionCanceled() -> ExpiredTrial
            else -> Inactive
        }
        val isPremium = licence.licence is Premium
        return LicenceStatusViewState(
            creditsCounterViewState = CreditsCounterViewState(
                remainingCredits.toString(),
                Color((if (remainingCredits > 0) ColorPalette.paletteA else ColorPalette.paletteG).toULong())
            ),
            licenceStatusChipViewState = chip,
            text = strings.getString(chip.badgeLabelRes()),
            buttonText = strings.getString(if (isPremium) R.string.settings_licence_manage else R.string.settings_licence_upgrade),
            buttonType = if (isPremium) LicenceButtonType.MANAGE else LicenceButtonType.UPGRADE,
            licenceTrackingValue = licence.status(),
        )
    }
}
