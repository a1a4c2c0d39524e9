/*
 * Sets two Compose semantics properties on a receiver: s_2.a.a(receiver, value) writes
 * testTagsAsResourceId, and t_2.g(receiver, tag) writes testTag.
 */
@file:Suppress("ClassName", "unused")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package F1

// SemanticsPropertiesAndroid as NavRouteLambda(19) calls it: s_2.a.a(receiver, v) sets
// testTagsAsResourceId.

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.testTag

typealias j = SemanticsPropertyReceiver

object s_2 {
    /**
     * Holds the TestTagsAsResourceId object itself, so callers reach its setter through s_2.a.a.
     */
    @JvmField val a = TestTagsAsResourceId
}

object TestTagsAsResourceId {
    fun a(receiver: SemanticsPropertyReceiver, value: Boolean) {
        receiver.testTagsAsResourceId = value
    }
}

// t_2.g = SemanticsPropertiesKt.setTestTag (app/di5/DiModuleDefinitions kind 18).
object t_2 {
    @JvmStatic
    fun g(receiver: SemanticsPropertyReceiver, tag: String) {
        // The tag is stored as given, with no check for an empty string.
        receiver.testTag = tag
    }
}
