/*
 * Holds the profile fields returned by a sign-up: name, locale and phone.
 */
package auth.model

data class SignUpResponseDomainModel(
    val countryCode: String,
    val firstname: String,
    val lastname: String,
    val locale: String,
    val phoneNumber: String,
)
