/*
 * Step output carrying only an email, unlike the other step outputs that also hold a password.
 */
package account

data class ResetPasswordStepOutput(
    val email: String
) : StepOutput
