package app.ui.text

// Readable rename of androidx.compose.ui.text.input used by the first commit.

typealias VisualTransformation = androidx.compose.ui.text.input.VisualTransformation
