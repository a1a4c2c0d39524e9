@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package node

import androidx.compose.ui.node.requireView

// Readable renames of androidx.compose.ui.node ComposeUiNode.Companion (see y1.k) used by the first commit.

/** ComposeUiNode.Companion: node constructor and setters. */
object NodeOps {
    @JvmField val factory = y1.k.b
    @JvmField val setMeasurePolicy = y1.k.g
    @JvmField val setLocals = y1.k.f
    @JvmField val setKeyHash = y1.k.j_3
    @JvmField val setModifier = y1.k.d
}

/** ComposeUiNode.Companion: node constructor and setters. */
object ComposeUiNode {
    @JvmField val Constructor = y1.k.b
    @JvmField val SetMeasurePolicy = y1.k.g
    @JvmField val SetResolvedCompositionLocals = y1.k.f
    @JvmField val SetCompositeKeyHash = y1.k.j_3
    @JvmField val SetModifier = y1.k.d
}

/** DelegatableNodeKt.requireOwner: the owner of a node, which on Android is its host view. */
object NodeOwners {
    @JvmStatic
    fun requireOwner(node: androidx.compose.ui.node.DelegatableNode): Any =
        node.requireView()
}
