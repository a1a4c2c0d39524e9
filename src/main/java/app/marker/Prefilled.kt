/*
 * Carries an optional email and password, either possibly null, as PrefilledInput.
 */
package app.marker

data class Prefilled(
    val email: String?,
    val password: String?,
) : PrefilledInput
