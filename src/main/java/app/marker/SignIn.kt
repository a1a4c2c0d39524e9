/*
 * Wraps a PrefilledInput in a Receiver value, so equality compares that input.
 */
package app.marker

data class SignIn(val input: PrefilledInput) : Receiver
