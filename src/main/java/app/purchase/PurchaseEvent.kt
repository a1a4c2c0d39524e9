package app.purchase

/**
 * The purchase request a screen sends its view model before closing (app.mediaedit.ActionRunner
 * type 15).
 */
data object PurchaseEvent
