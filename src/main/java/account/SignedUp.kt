/*
 * Account source pairing the email and password used with the resulting sign-up outcome.
 */
package account

data class SignedUp(
    val email: String,
    val password: String,
    val result: SignUpResult
) : AccountSource
