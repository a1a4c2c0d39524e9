package app.painting

// androidx.compose.ui.graphics.painter.Painter under the name the first commit uses.

typealias ImagePainter = androidx.compose.ui.graphics.painter.Painter
