package app.signup

/** The sign-up form's fields, as the "error_displayed" tracking property names them (lower case). */
enum class SignupField {
    EMAIL,
    PASSWORD,
    CONFIRMED_PASSWORD,
}
