// Stand-ins for androidx.compose.ui.node internals (ui 1.7.7: LayoutNode, LayoutNodeLayoutDelegate,
// NodeChain, DelegatingNode, GlobalPositionAwareModifierNode dispatch, requireCoordinator and
// MutableVector.pop are internal), as app.util3.DataHolder.dispatchOnPositioned reads them.
package app.uinode

import androidx.compose.ui.layout.LayoutCoordinates
import app.chain.ChainNode
import app.vector.NodeVector

/** LayoutNodeLayoutDelegate: layoutState (5 = Idle) and the pending flags. */
class NodeLayout {
    @JvmField var state: Int = 5
    @JvmField var layoutPending: Boolean = false
    @JvmField var measurePending: Boolean = false
}

/** NodeChain: head. */
class NodeChain(@JvmField var head: ChainNode)

class UiNode(@JvmField val chain: NodeChain) {
    @JvmField val layout: NodeLayout = NodeLayout()
    @JvmField var deactivated: Boolean = false
    @JvmField var placed: Boolean = false
    @JvmField var needsOnPositionedDispatch: Boolean = false
    @JvmField var coordinates: LayoutCoordinates? = null
    private val childNodes = NodeVector(arrayOfNulls<UiNode>(16))

    fun isPlaced(): Boolean = placed

    /** _children: the node's children in order. */
    fun children(): NodeVector<UiNode> = childNodes
}

/** DelegatingNode: the first of its delegates. */
open class DelegatingChainNode : ChainNode() {
    @JvmField var delegate: ChainNode? = null
}

/** GlobalPositionAwareModifierNode: onGloballyPositioned. */
abstract class PositionAwareNode : ChainNode() {
    abstract fun onPositioned(coordinates: LayoutCoordinates)
}

object NodeKinds {
    /** requireCoordinator(node, kind): the coordinator the node is attached to. */
    @JvmStatic
    fun requireCoordinator(node: ChainNode, kind: Int): LayoutCoordinates =
        owners[node]?.coordinates ?: throw IllegalStateException("Node is not attached: kind $kind")

    /** The layout node each chain node is attached to. */
    @JvmField val owners: MutableMap<ChainNode, UiNode> = java.util.WeakHashMap()

    /** MutableVector.pop: removes and returns the last node, or null for an empty or absent stack. */
    @JvmStatic
    fun pop(stack: NodeVector<ChainNode>?): ChainNode? {
        if (stack == null || stack.size == 0) return null
        val last = stack.content[stack.size - 1]
        stack.content[stack.size - 1] = null
        stack.size--
        return last
    }
}
