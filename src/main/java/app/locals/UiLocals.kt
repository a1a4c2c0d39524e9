package app.locals

// androidx.compose.ui.platform composition locals under the names the first commit uses.

object UiLocals {
    @JvmField val density = androidx.compose.ui.platform.LocalDensity
}
