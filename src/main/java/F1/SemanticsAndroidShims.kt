@file:Suppress("ClassName", "unused")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package F1

// SemanticsPropertiesAndroid as NavRouteLambda(19) calls it: s_2.a.a(receiver, v) sets
// testTagsAsResourceId.

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

typealias j = SemanticsPropertyReceiver

object s_2 {
    @JvmField val a = TestTagsAsResourceId
}

object TestTagsAsResourceId {
    fun a(receiver: SemanticsPropertyReceiver, value: Boolean) {
        receiver.testTagsAsResourceId = value
    }
}
