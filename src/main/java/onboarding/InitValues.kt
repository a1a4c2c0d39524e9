/*
 * Holds the email, password and optional profile fields that onboarding starts from, with a
 * toString that prints every field.
 */
package onboarding

data class InitValues(
    val email: String,
    val password: String,
    val countryCode: String?,
    val firstname: String?,
    val lastname: String?,
    val phoneNumber: String?
) {
    override fun toString(): String {
        return buildString {
            append(
                "InitValues(email=$email, password=$password, countryCode=$countryCode, firstname=$firstname, lastname=$lastname, phoneNumber="
            )
            // A null phone number is appended as the text null, the same way the template prints
            // the other nullable fields.
            append(phoneNumber)
            append(')')
        }
    }
}
