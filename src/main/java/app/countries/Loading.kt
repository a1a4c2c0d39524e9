package app.countries

/**
 * The countries are not loaded yet.
 */
data object Loading : FloorReplacementViewState
