package app.vectors

// Readable rename of androidx.compose.ui.graphics.vector.ImageVector (a lazily built icon cache).

typealias CachedImage = androidx.compose.ui.graphics.vector.ImageVector
