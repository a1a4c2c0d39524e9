package app.ui.interaction

// Readable rename of androidx.compose.foundation.interaction used by the first commit.

typealias InteractionSource = androidx.compose.foundation.interaction.InteractionSource
