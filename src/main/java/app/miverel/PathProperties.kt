package app.miverel

import androidx.compose.ui.unit.Dp

/**
 * How a magic-eraser stroke is drawn: its width in dp, turned into pixels with the canvas density
 * when the stroke is drawn or put into the mask.
 */
data class PathProperties(val strokeWidth: Dp)
