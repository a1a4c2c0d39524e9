package billing

import app.paywall.DetailViewModel
import kotlinx.coroutines.CoroutineScope
import uistate.ScreenEvent

/**
 * The subscription-network sheet's button (billingevents.PurchaseEvent, app.dispatch3.ViewActionDispatcher
 * kind 17 and DetailViewModel.handleInteractions, on the io dispatcher): sends the sheet a new
 * ScreenEvent on the view model's events, as app/app/paywall/SyncLambda does; the sheet collects it
 * with its link handler.
 */
class LoadPurchaseDetailsJob(
    private val viewModel: DetailViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(ScreenEvent())
    }
}
