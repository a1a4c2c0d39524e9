package semantics

// semantics = androidx.compose.ui.semantics as app.defaults.ModuleLambda calls it.

import androidx.compose.ui.semantics.testTag

typealias SemanticsPropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** SemanticsPropertiesKt: setTestTag = the testTag property. */
object SemanticsProperties {
    @JvmStatic
    fun setTestTag(receiver: SemanticsPropertyReceiver, tag: String) {
        receiver.testTag = tag
    }
}
