/*
 * Holds the email address for a password reset as a Receiver value.
 */
package app.marker

data class ResetPassword(val email: String) : Receiver
