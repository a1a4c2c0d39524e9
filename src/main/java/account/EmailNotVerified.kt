/*
 * Email verification state that keeps the email and password together for later use.
 */
package account

data class EmailNotVerified(
    val email: String,
    val password: String
) : EmailVerificationState
