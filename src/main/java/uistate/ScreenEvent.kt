package uistate

/**
 * The event the subscription-network sheet's view model (app.paywall.DetailViewModel, events) sends
 * its sheet when the sheet's button was clicked; the sheet collects it with its link handler.
 */
class ScreenEvent
