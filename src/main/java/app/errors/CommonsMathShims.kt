package app.errors

// app.errors = org.apache.commons.math3.exception (commons-math3): ValidationError =
// TooManyEvaluationsException, ValidationFailure = MathIllegalStateException.
typealias ValidationError = org.apache.commons.math3.exception.TooManyEvaluationsException
typealias ValidationFailure = org.apache.commons.math3.exception.MathIllegalStateException
