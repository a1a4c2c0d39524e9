/*
 * Asks the billing backend for a customer portal URL only when the user holds a Premium licence
 * and the workspace config is either referred or on a valid network. It stores the returned value
 * in preferences under the same key that GetSubscriptionStatusUseCase reads. The licence and the
 * workspace config are each read by awaiting a flow once. Every path except a failed network call
 * returns SuccessResult(Unit), so callers cannot tell whether a URL was fetched.
 */
package billing.consume

import account.AuthTokenSource
import apicalls.withCallback
import billingdata.BillingApi
import app.config3.ConfigFlowProvider
import flows.await
import licence.Premium
import prefs.PrefsStore
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import validation.isValidNetwork
import app.workspace.WorkspaceDomainModel

class FetchCustomerPortalUrlUseCase(
    private val billingApi: BillingApi,
    private val prefs: PrefsStore,
    private val customerService: ConfigFlowProvider,
    private val analytics: AuthTokenSource,
) {

    suspend fun execute(): Result2<Any?> {
        val licence = analytics.stateMapper().await()
        // A null licence counts as not premium.
        val isPremium = licence != null && licence.licence is Premium
        val workspaceConfig: WorkspaceDomainModel? = customerService.buildFlow().await()
        // Comparing with == true treats a null network like an invalid one.
        return if (isPremium && workspaceConfig != null && (workspaceConfig.isReferred || workspaceConfig.network?.isValidNetwork() == true)) {
            when (val result = withCallback(
                call = billingApi.api.client.getCustomerPortalUrl(),
                mapper = { it.toDomain() },
                context = "Billing - Fetching customer portal url",
            )) {
                is ErrorResult -> ErrorResult(result.error)
                is SuccessResult -> {
                    val editor = prefs.localSource.preferencesProvider.preferences().edit()
                    // The cast to String? lets a null URL through, and on Android putString with
                    // null removes the key, so a later read gets null.
                    editor.putString("b9c8c7b1-a36b-4987-ba01-89f10a356a75", result.data as String?)
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.apply()
                    SuccessResult(Unit)
                }
            }
        } else SuccessResult(Unit)
    }
}
