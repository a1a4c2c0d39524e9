@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "ClassName", "unused")

package Z0

// Members of androidx.compose.ui's Modifier.Node chain under the obfuscated names that
// app.ui.support.ComposeUtils (toSemantics, findTargetModifierNode) reads: LayoutNode w = nodes,
// o() = collapsedSemantics; NodeChain e = head; Modifier.Node c = kindSet, d = aggregateChildKindSet,
// f_3 = child, a_4 = node; DelegatingNode o = delegate; SemanticsModifierNode i0() =
// shouldMergeDescendantSemantics.

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration

val LayoutNode.w: NodeChain get() = nodes

fun LayoutNode.o(): SemanticsConfiguration? = collapsedSemantics

val NodeChain.e: Modifier.Node get() = head

val Modifier.Node.c: Int get() = kindSet

val Modifier.Node.d: Int get() = aggregateChildKindSet

val Modifier.Node.f_3: Modifier.Node? get() = child

val Modifier.Node.a_4: Modifier.Node get() = node

val DelegatingNode.o: Modifier.Node? get() = delegate

fun SemanticsModifierNode.i0(): Boolean = shouldMergeDescendantSemantics
