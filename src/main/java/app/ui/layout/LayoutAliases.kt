package app.ui.layout

// Readable rename of androidx.compose.foundation.layout used by the first commit.

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
