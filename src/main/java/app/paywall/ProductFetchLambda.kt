package app.paywall

import app.state2.ErrorResult
import app.state2.SuccessResult

/**
 * Fetches the products and publishes a failure as the model's error.
 */
internal class ProductFetchLambda(
    private val model: ProductViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** ProductViewModel passes the lambda's continuation (null) second. */
    constructor(model: ProductViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(model)

    /**
     * Success needs no action here; only a failure is published, through the model's error state.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (val result = model.productUseCase.execute()) {
            is SuccessResult -> {
            }

            is ErrorResult -> {
                Jj.c_2.a.b(
                    "Billing - BillingPaywallViewModel - error while fetching products:" +
                        (result.error as errors.AlbumError).message,
                )
                model.error.value = result.error
            }
        }
    }
}
