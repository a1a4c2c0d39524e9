/*
 * Holds an email and password together as an immutable Receiver value.
 */
package app.marker

data class EmailConfirmation(
    val email: String,
    val password: String,
) : Receiver
