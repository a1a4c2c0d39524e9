/*
 * Step output carrying an email and password, with the same fields as the confirmation step
 * output.
 */
package account

data class UserInformationStepOutput(
    val email: String,
    val password: String
) : StepOutput
