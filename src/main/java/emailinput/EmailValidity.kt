package emailinput

import android.util.Patterns
import androidx.compose.runtime.State

/**
 * Whether the e-mail typed in the referral e-mail sheet is an address (kind 17, the derived state
 * of AbstractClientBase.EmailInputSheet).
 */
class EmailValidity(@JvmField val email: State<String>, @JvmField val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        17 -> Patterns.EMAIL_ADDRESS.matcher(email.value.trim()).matches()
        else -> TODO("EmailValidity kind $kind")
    }
}
