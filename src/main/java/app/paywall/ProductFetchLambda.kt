package app.paywall

import app.state2.ErrorResult
import app.state2.SuccessResult

/**
 * Fetches the products and publishes a failure as the model's error.
 */
internal class ProductFetchLambda(
    private val model: ProductViewModel,
) {
    /**
     * Success needs no action here; only a failure is published, through the model's error state.
     */
    suspend operator fun invoke() {
        when (val result = model.productUseCase.execute()) {
            is SuccessResult -> {
            }

            is ErrorResult -> {
                Jj.c_2.a.b(
                    "Billing - BillingPaywallViewModel - error while fetching products:" +
                        result.error.type,
                )
                model.error.value = result.error
            }
        }
    }
}
