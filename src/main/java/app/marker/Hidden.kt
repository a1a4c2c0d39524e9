package app.marker

/** The sign-up step (app.util6.AppUtils.SignUpScreen): a first visit's first step. */
data object Hidden : Receiver
