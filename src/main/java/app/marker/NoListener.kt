package app.marker

/** The user-information step with no profile details to prefill (the account was not just created). */
data object NoListener : Listener
