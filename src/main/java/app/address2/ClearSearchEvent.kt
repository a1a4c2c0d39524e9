package app.address2

/**
 * The search field was cleared: the query and the predictions are emptied.
 */
object ClearSearchEvent : AddressEvent
