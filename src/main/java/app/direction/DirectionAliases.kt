package app.direction

// androidx.compose.ui.text.style.ResolvedTextDirection under the name the first commit uses.

typealias ResolvedDirection = androidx.compose.ui.text.style.ResolvedTextDirection
