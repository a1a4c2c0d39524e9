package app.home2

/**
 * The home screen state; Success carries the mapped HomeDataUiModel.
 */
sealed interface HomeUiState
