package app.albumdescription

/**
 * The address row of the description form as shown (Visible with its address).
 */
sealed interface AddressViewState
