@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package compose.node

// Readable renames of androidx.compose.ui.node ComposeUiNode.Companion (see y1.k) used by the first commit.

/** ComposeUiNode.Companion: node constructor and setters. */
object ComposeUiNodeCompanion {
    @JvmField val Constructor = y1.k.b
    @JvmField val SetMeasurePolicy = y1.k.g
    @JvmField val SetCompositionLocalMap = y1.k.f
    @JvmField val SetCompositeKeyHash = y1.k.j_3
    @JvmField val SetModifier = y1.k.d
}
