/*
 * UI state holding a generating flag plus the saved magic eraser draws.
 */
package app.miverel

data class Enabled(val isGenerating: Boolean, val savedPaths: MiveRelMagicEraserSavedDrawsUiModel) : MagicEraserUiState
