package app.paywall

import app.state2.ErrorResult
import app.state2.SuccessResult
import app.strings.StringResolver
import app.util6.AppUtils
import billing.ProductQueryDetailsDomainModel
import ui.PaywallLinkEvent

/**
 * Shows the loading state and launches the purchase flow for the product
 * chosen in the UI. On failure the loading state is cleared and an error
 * message is shown.
 */
internal class LaunchPurchaseLambda(
    private val model: ProductViewModel,
    private val params: PaywallLinkEvent,
) {
    suspend operator fun invoke() {
        // Loading is set before launching. Only a failure clears it here; on success it stays on.
        model.loading.value = true

        when (val launchResult = model.updateUseCase.execute(
            activity = params.unit1,
            product = ProductQueryDetailsDomainModel(
                productId = params.unit2,
                type = params.unit3
            )
        )
        ) {
            is SuccessResult<*> -> {
            }

            is ErrorResult<*> -> {
                Jj.c_2.a.a("Billing - BillingPaywallViewModel error launching purchase flow:" + launchResult.error)
                // Cleared on failure so the paywall does not stay in the loading state.
                model.loading.value = false
                AppUtils.addListItem(model.analytics, (model.dispatchers as StringResolver).getString(2131886391), "Paywall", null, 124)
            }
        }
    }
}
