/*
 * Derives the paywall status from three inputs: the licence and the workspace config, each awaited
 * once from a flow, and the portal URL that FetchCustomerPortalUrlUseCase stored in preferences.
 * The when checks its branches top to bottom, so a valid network outranks the referred flag, and
 * the plain Premium check applies only when neither holds.
 */
package billing.consume

import account.AuthTokenSource
import billing.SubscriptionStatus as PaywallStatus
import billing.Url
import app.config3.ConfigFlowProvider
import flows.await
import licence.LicenceDomainModel
import licence.Premium
import prefs.PrefsReader
import validation.isValidNetwork
import app.workspace.WorkspaceDomainModel

class GetSubscriptionStatusUseCase(
    private val customerService: ConfigFlowProvider,
    private val prefs: PrefsReader,
    private val analytics: AuthTokenSource,
) {

    suspend fun execute(): PaywallStatus {
        val licence: LicenceDomainModel? = analytics.stateMapper().await()
        val workspaceConfig: WorkspaceDomainModel? = customerService.buildFlow().await()
        val portalUrl = prefs.localSource.preferencesProvider.preferences().getString("b9c8c7b1-a36b-4987-ba01-89f10a356a75", null)
        val isPremium = licence != null && licence.licence is Premium

        return when {
            // On a valid network, a non-premium user is in trial. A premium user gets the portal
            // URL, or Unknown if none is stored yet.
            workspaceConfig != null && workspaceConfig.network?.isValidNetwork() == true -> {
                if (!isPremium) {
                    PaywallStatus.TrialActive
                } else if (portalUrl != null) {
                    Url(portalUrl)
                } else {
                    PaywallStatus.Unknown
                }
            }
            // Reached only when the network is null or not valid. For example, referred plus
            // premium with a stored URL gives Url(portalUrl).
            workspaceConfig != null && workspaceConfig.isReferred && isPremium -> {
                if (portalUrl != null) Url(portalUrl) else PaywallStatus.Unknown
            }
            // Referred but not premium yields SubscriptionExpired, whereas the network branch
            // reports TrialActive for the same licence.
            workspaceConfig != null && workspaceConfig.isReferred && !isPremium -> {
                PaywallStatus.SubscriptionExpired
            }
            // Premium without a valid network or referral, including a null workspace config, is
            // Subscribed and never uses the portal URL.
            isPremium -> {
                PaywallStatus.Subscribed
            }
            else -> {
                // Covers non-premium users with no config, or with a config that is neither
                // referred nor on a valid network.
                PaywallStatus.PaywallRequired
            }
        }
    }
}
