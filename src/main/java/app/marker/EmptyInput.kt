package app.marker

/** A sign-in step with nothing prefilled. */
data object EmptyInput : PrefilledInput
