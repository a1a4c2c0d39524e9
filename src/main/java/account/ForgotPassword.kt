/*
 * Email verification state that carries only an email address, with no password.
 */
package account

data class ForgotPassword(val email: String) : EmailVerificationState
