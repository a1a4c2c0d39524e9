/*
 * Reacts to a billing purchase event on the paywall. An Error clears the loading flag and adds an
 * analytics entry for most failure types. A Success consumes the pending purchase by its token,
 * then always clears loading and exits the paywall. It adds an analytics entry with a different
 * string only when consuming fails.
 */
package app.paywall

import app.state2.ErrorResult
import app.state2.SuccessResult
import app.util6.addListItem
import app.strings.StringResolver
import errors.AlbumError
import billing.Error
import billing.PurchaseEvent
import billing.Success
import purchaseerrors.CancelledError
import purchaseerrors.DismissedError

/**
 * Handles a purchase event: reports a failed purchase, or consumes a
 * successful one and leaves the paywall.
 */
internal class PurchaseEventLambda(
    private val model: ProductViewModel
) : suspend (PurchaseEvent) -> Unit {
    /** ProductViewModel passes the lambda's continuation (null) second. */
    constructor(model: ProductViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(model)

    override suspend fun invoke(event: PurchaseEvent) {
        when (event) {
            is Error -> {
                Jj.c_2.a.c("Billing - BillingPaywallViewModel error on purchase event:" + event.error.message)
                model.loading.value = false

                // CancelledError and DismissedError are skipped, so only other failures add the
                // analytics entry; loading is cleared in every error case.
                if (event.error !is CancelledError &&
                    event.error !is DismissedError
                ) {
                    model.analytics.addListItem((model.dispatchers as StringResolver).getString(2131886391), "Paywall", null, 124)
                }
            }

            is Success -> {
                // Both outcomes clear loading and leave the paywall, so a failed consume differs
                // only by the extra analytics entry that follows.
                when (val result = model.cartUseCase.consumePendingPurchases(event.purchaseToken)) {
                    is SuccessResult -> {
                        model.loading.value = false
                        model.navigator.exitPaywall()
                    }

                    is ErrorResult -> {
                        model.loading.value = false
                        model.navigator.exitPaywall()

                        model.analytics.addListItem(
                            (model.dispatchers as StringResolver).getString(2131886752),
                            "Paywall",
                            null,
                            124
                        )
                    }
                }
            }
        }
    }
}
