package app.model2

import app.errors.BillingError
import com.android.billingclient.api.BillingClient
import errors.AlbumError
import purchaseerrors.CancelledError

/**
 * A Play Billing response code (and, when the app knows more, the BillingError behind it) as the
 * error a billing call returns. The user cancelling the flow is a CancelledError.
 */
object BillingErrors {
    @JvmStatic
    fun toError(code: Int, additional: BillingError? = null): AlbumError = when (code) {
        BillingClient.BillingResponseCode.USER_CANCELED -> CancelledError(code)
        else -> StoreBillingError(code, additional)
    }
}

/**
 * A failed Play Billing call: its response code and the BillingError the app found, if any.
 */
data class StoreBillingError(val code: Int, val additional: BillingError?) : AlbumError {
    override val message: String
        get() = "Billing error code:$code" + (additional?.let { " ($it)" } ?: "")
}
