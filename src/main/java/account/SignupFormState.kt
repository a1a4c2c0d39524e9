package account

/**
 * The sign-up form's last validation: e-mail well formed, password long enough, confirmation equal
 * to the password (app.signup.SignupLambda sets it when one of them fails).
 */
data class SignupFormState(
    val emailValid: Boolean,
    val passwordValid: Boolean,
    val passwordsMatch: Boolean,
)
