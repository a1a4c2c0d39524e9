@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "unused")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package y1

// Obfuscated names of androidx.compose.ui.node (ComposeUiNode.Companion) as the first commit calls them.

import androidx.compose.ui.node.ComposeUiNode

typealias j = Function0<Any?>
typealias i_2 = Function2<Any?, Any?, Unit>

/** ComposeUiNode.Companion: node constructor and setters. */
object k {
    @JvmField val b: j = ComposeUiNode.Constructor
    @JvmField val d: i_2 = ComposeUiNode.SetModifier as i_2
    @JvmField val f: i_2 = ComposeUiNode.SetResolvedCompositionLocals as i_2
    @JvmField val g: i_2 = ComposeUiNode.SetMeasurePolicy as i_2
    @JvmField val j_3: i_2 = ComposeUiNode.SetCompositeKeyHash as i_2
}
