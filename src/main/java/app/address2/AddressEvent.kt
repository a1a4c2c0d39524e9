package app.address2

/**
 * The events of the address picker, handled by SearchViewModel.handleEvent.
 */
sealed interface AddressEvent
