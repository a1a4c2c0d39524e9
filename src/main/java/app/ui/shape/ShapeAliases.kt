package app.ui.shape

// Readable rename of androidx.compose.ui.graphics.Shape used by the first commit.

typealias Shape = androidx.compose.ui.graphics.Shape
