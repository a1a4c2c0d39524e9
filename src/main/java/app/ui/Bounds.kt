package app.ui

import androidx.compose.ui.graphics.Brush

/**
 * The area drawn behind a prompt: its background fills the whole draw scope.
 */
class Bounds(val background: Brush)
