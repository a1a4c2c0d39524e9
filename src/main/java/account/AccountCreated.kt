/*
 * Carries a sign-up result holding first and last name, country code and phone number.
 */
package account

data class AccountCreated(
    val firstname: String,
    val lastname: String,
    val countryCode: String,
    val phoneNumber: String
) : SignUpResult
