/*
 * Address view state holding an address string, separate from AddressSelectionState.
 */
package app.albumdescription

data class Visible(
    val address: String,
) : AddressViewState
