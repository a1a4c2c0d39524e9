package purchaseerrors

import errors.AlbumError

/**
 * The user cancelled the Play Billing purchase flow (response code USER_CANCELED).
 */
data class CancelledError(val code: Int) : AlbumError {
    override val message: String
        get() = "Purchase cancelled (code:$code)"
}
