package billingevents

/**
 * The button of the subscription-network sheet (app.model2.showPromptContent) was clicked: its view
 * model (app.paywall.DetailViewModel, app.dispatch3.ViewActionDispatcher kind 17) runs
 * billing.LoadPurchaseDetailsJob.
 */
data object PurchaseEvent
