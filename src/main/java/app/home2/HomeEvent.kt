package app.home2

/**
 * What the home screen sends to its view model: album clicks, search, sorting, scrolling and the
 * new-property button.
 */
sealed interface HomeEvent
