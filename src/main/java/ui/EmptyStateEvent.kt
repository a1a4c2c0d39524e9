package ui

/**
 * The event the free-trial start screen's view model (app.paywall.ListViewModel) sends its screen.
 */
class EmptyStateEvent
