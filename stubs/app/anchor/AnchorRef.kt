// Stand-in for constraintlayout-compose's ConstraintLayoutBaseScope.VerticalAnchor (1.1.1 keeps its
// id and index internal), as app.util3.DataHolder.linkAnchor reads them.
package app.anchor

class AnchorRef(@JvmField val id: Any, @JvmField val index: Int)
