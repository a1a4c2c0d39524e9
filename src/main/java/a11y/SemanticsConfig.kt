package a11y

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** Semantics blocks chosen by kind; kind 1 marks a clickable icon as a button. */
class SemanticsConfig(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            1 -> receiver.role = Role.Button
            else -> TODO("SemanticsConfig kind $kind")
        }
    }
}
