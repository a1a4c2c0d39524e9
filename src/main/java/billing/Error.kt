/*
 * Wraps an AlbumError so it can be passed around as a PurchaseEvent.
 */
package billing

import errors.AlbumError

data class Error(val error: AlbumError) : PurchaseEvent
