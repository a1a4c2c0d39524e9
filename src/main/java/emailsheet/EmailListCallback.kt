package emailsheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Adds the typed e-mail to the sheet's list when it is a valid address, and clears the field: kind 0
 * from the keyboard's Done action, kind 1 from the add icon (AbstractClientBase.EmailInputSheet).
 * An invalid address stays in the field.
 */
class EmailListCallback(
    @JvmField val emails: SnapshotStateList<String>,
    @JvmField val isEmailValid: State<Boolean>,
    @JvmField val email: MutableState<String>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> if (isEmailValid.value) {
                emails.add(email.value.trim())
                email.value = ""
            }
            else -> TODO("EmailListCallback kind $kind")
        }
    }
}
