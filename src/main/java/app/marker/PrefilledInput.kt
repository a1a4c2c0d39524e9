package app.marker

/** What the sign-in step's fields start with (Prefilled e-mail and password). */
interface PrefilledInput
