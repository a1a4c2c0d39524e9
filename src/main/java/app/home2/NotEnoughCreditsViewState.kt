package app.home2

/**
 * The not-enough-credits sheet; ShowDialog holds its texts.
 */
sealed interface NotEnoughCreditsViewState
