@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName", "unused")

package F1

// Obfuscated names of androidx.compose.ui.semantics as the first commit calls them.

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** SemanticsModifierKt. */
object k {
    /** Modifier.semantics(mergeDescendants, properties). */
    @JvmStatic fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}

/** SemanticsPropertyKey, as app.tasks3.DesignInfoDelegate declares it (untyped). */
typealias v_2 = androidx.compose.ui.semantics.SemanticsPropertyKey<Any?>

/** SemanticsNode(outerSemanticsNode, mergingEnabled, layoutNode, unmergedConfig). */
typealias o_2 = androidx.compose.ui.semantics.SemanticsNode

// (layoutNode is taken as Any: the library's constructor is internal and LayoutNode too.)
fun o_2(outerSemanticsNode: androidx.compose.ui.Modifier.Node, mergingEnabled: Boolean, layoutNode: Any,
        unmergedConfig: androidx.compose.ui.semantics.SemanticsConfiguration): androidx.compose.ui.semantics.SemanticsNode =
    androidx.compose.ui.semantics.SemanticsNode(outerSemanticsNode, mergingEnabled, layoutNode as androidx.compose.ui.node.LayoutNode, unmergedConfig)
