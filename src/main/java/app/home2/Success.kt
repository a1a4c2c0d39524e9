/*
 * Home UI state that carries a HomeDataUiModel for display.
 */
package app.home2

data class Success(val data: HomeDataUiModel) : HomeUiState
