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

// LayoutNode internals app.ui.support.ComposeUtils (toSemantics, findTargetModifierNode) walks:
// H_2 = LayoutNode, p_2 = DelegatingNode, s0_2 = SemanticsModifierNode; their members are in
// Z0/ModifierNodeShims.kt.
@Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias H_2 = androidx.compose.ui.node.LayoutNode
typealias p_2 = androidx.compose.ui.node.DelegatingNode
typealias s0_2 = androidx.compose.ui.node.SemanticsModifierNode

/** DelegatableNode.kt's MutableVector<Modifier.Node>?.pop(): the last node, removed, or null. */
object o_2 {
    @JvmStatic fun b(stack: androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>?): androidx.compose.ui.Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}
