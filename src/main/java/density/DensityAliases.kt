package density

// androidx.compose.ui.unit.Density under the name the sharing sheet reads; toDp(px) is
// with(density) { px.toDp() } as the Float of its Dp, the form the size shims take.

typealias Density = androidx.compose.ui.unit.Density

fun Density.toDp(px: Float): Float = with(this) { px.toDp().value }
