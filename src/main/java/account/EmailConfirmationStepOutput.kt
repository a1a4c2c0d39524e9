/*
 * Step output that carries an email and password pair to whatever consumes it.
 */
package account

data class EmailConfirmationStepOutput(
    val email: String,
    val password: String
) : StepOutput
