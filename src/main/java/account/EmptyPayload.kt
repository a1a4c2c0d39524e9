package account

/** The sign-up result of a user who was not invited: signed up, but without account details. */
data object EmptyPayload : SignUpResult
