package app.marker

/**
 * Equality still compares all four fields, even though toString is overridden.
 */
data class ProfileDetails(
    val firstname: String,
    val lastname: String,
    val countryCode: String,
    val phoneNumber: String,
) : Listener {

    // Printed under the name of the prefilled input it stands for.
    override fun toString(): String =
        "Prefilled(firstname=$firstname, lastname=$lastname, countryCode=$countryCode, phoneNumber=$phoneNumber)"
}
