package app.marker

/** The account screen's state before the first step is mapped: nothing is shown. */
data object Loading : Dispatcher
