package purchaseerrors

import errors.AlbumError

/**
 * The user cancelled the Play Billing purchase flow (response code USER_CANCELED).
 */
data class CancelledError(val code: Int) : AlbumError {
    override val message: String
        get() = "Purchase cancelled (code:$code)"
}

/**
 * The purchase sheet was closed before the purchase went through; like a cancel, the paywall shows
 * no message for it.
 */
data class DismissedError(val code: Int) : AlbumError {
    override val message: String
        get() = "Purchase dismissed (code:$code)"
}
