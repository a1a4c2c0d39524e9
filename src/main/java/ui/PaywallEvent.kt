package ui

/** What the paywall screen sends its view model (app.paywall.ProductViewModel). */
sealed interface PaywallEvent
