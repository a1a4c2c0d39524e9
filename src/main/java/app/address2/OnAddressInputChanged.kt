/*
 * Address event carrying the typed text and whether to auto-complete it.
 */
package app.address2

data class OnAddressInputChanged(
    val address: String,
    val shouldAutoComplete: Boolean
) : AddressEvent
