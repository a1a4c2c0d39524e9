/*
 * Holds the email, password, an account-created flag and a Listener input as a Receiver.
 */
package app.marker

data class UserInformation(
    val email: String,
    val password: String,
    val isAccountCreated: Boolean,
    val input: Listener,
) : Receiver
