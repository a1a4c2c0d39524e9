// Stand-in for androidx.compose.ui Modifier.Node's internal chain fields (ui 1.7.7 keeps kindSet,
// aggregateChildKindSet and child internal), as app.util3.DataHolder.dispatchOnPositioned walks a
// LayoutNode's node chain.
package app.chain

open class ChainNode {
    @JvmField var kinds: Int = 0
    @JvmField var aggregateKinds: Int = 0
    @JvmField var child: ChainNode? = null
}
