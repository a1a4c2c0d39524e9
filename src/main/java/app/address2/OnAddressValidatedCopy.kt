/*
 * Address event for a validated address, whose toString reports the name OnAddressValidated.
 */
package app.address2

data class OnAddressValidatedCopy(val address: String) : AddressEvent {
    override fun toString(): String = "OnAddressValidated(address=$address)"
}
