package Id

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/**
 * R8-merged one-argument lambda chosen by kind, as app.ui.support.ComposeUtils uses it: kind 4 is
 * the value-change callback of the read-only country field (the value is dropped; the field opens
 * the country picker when clicked instead); kinds 14 and 15 are the semantics of the clickable
 * address chips (empty and filled), which read as buttons.
 */
class a_2(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> Unit
            14, 15 -> (value as SemanticsPropertyReceiver).role = Role.Button
            else -> TODO("Id.a_2 kind $kind")
        }
    }
}
