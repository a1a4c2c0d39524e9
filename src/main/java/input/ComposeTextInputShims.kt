package input

// androidx.compose.ui.text.input names as the first commit calls them.

typealias TextTransformation = androidx.compose.ui.text.input.VisualTransformation
