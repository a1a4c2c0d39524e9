package app.home2

/**
 * The credits counter: hidden above CreditsDomainModel.MAX_CREDITS, ShowCounter otherwise.
 */
sealed interface CreditCounterViewState

data object CreditCounterHidden : CreditCounterViewState
