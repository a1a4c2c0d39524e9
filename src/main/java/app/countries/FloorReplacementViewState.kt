package app.countries

/**
 * The country picker's list: Loading while the countries are fetched, then Success with the
 * countries the search keeps.
 */
sealed interface FloorReplacementViewState
