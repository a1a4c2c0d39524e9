package app.textvalue

// Readable rename of androidx.compose.ui.text.input.TextFieldValue used by the first commit.

typealias TextValue = androidx.compose.ui.text.input.TextFieldValue

