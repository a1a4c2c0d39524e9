@file:Suppress("ClassName", "unused")

package m1

// Obfuscated names of androidx.compose.ui.graphics.vector as the first commit calls them.

typealias e_2 = androidx.compose.ui.graphics.vector.ImageVector

// ImageVector.Builder as the icon builders call it (app.compose.MoreOptionsLambda, which is Java,
// and app.interior.editor.LocationSheetContent): the constructor takes R8's flattened arguments
// (sizes in dp as floats, tint as a packed colour, blend mode, autoMirror, then the default mask:
// 32 = tint colour, 64 = blend mode left to their defaults; the callers pass 96), b() = build(),
// a(builder, pathData, fill) = addPath with the rest of addPath's arguments at their defaults.
class d_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int
) {
    // The blend mode's value class has no public constructor from its Int; the callers leave it
    // to its default (SrcIn).
    private val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name,
        androidx.compose.ui.unit.Dp(defaultWidth),
        androidx.compose.ui.unit.Dp(defaultHeight),
        viewportWidth,
        viewportHeight,
        if (defaults and 32 != 0) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(tintColor.toULong()),
        autoMirror = autoMirror
    )

    fun b(): androidx.compose.ui.graphics.vector.ImageVector = builder.build()

    companion object {
        @JvmStatic fun a(builder: d_2, pathData: List<androidx.compose.ui.graphics.vector.PathNode>, fill: androidx.compose.ui.graphics.Brush?) {
            builder.builder.addPath(pathData, fill = fill)
        }
    }
}

// VectorKt.EmptyPath, the empty node list.
object G_2 {
    @JvmField val a: List<androidx.compose.ui.graphics.vector.PathNode> = emptyList()
}
