package app.profile3

/**
 * The locales are not loaded yet.
 */
data object Loading : FloorReplacementViewState
