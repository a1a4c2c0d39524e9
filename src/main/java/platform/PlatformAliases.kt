package platform

// androidx.compose.ui.platform composition locals under the name the sharing sheet reads.

object Offsets {
    @JvmField val LocalDensity = androidx.compose.ui.platform.LocalDensity
}
