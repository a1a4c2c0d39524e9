@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package app.node

// Readable renames of androidx.compose.ui.node ComposeUiNode.Companion (see y1.k) used by the first commit.

/** ComposeUiNode.Companion: node constructor and setters. */
object NodeOps {
    @JvmField val constructor = y1.k.b
    @JvmField val setMeasurePolicy = y1.k.g
    @JvmField val setLocals = y1.k.f
    @JvmField val setKeyHash = y1.k.j_3
    @JvmField val setModifier = y1.k.d
}

/** ComposeUiNode.Companion: node constructor and setters. */
object NodeSetters {
    @JvmField val factory = y1.k.b
    @JvmField val setPolicy = y1.k.g
    @JvmField val setLocals = y1.k.f
    @JvmField val setKeyHash = y1.k.j_3
    @JvmField val setModifier = y1.k.d
}

/** ComposeUiNode.Constructor's type and the setters' type. */
typealias NodeConstructor = y1.j
typealias NodeSetter = y1.i_2
