package app.util5

// app.util5 exceptions = commons-math3's ConvergenceException, DimensionMismatchException and
// SingularMatrixException.
typealias ConvergenceException = org.apache.commons.math3.exception.ConvergenceException

typealias DimensionMismatchException = org.apache.commons.math3.exception.DimensionMismatchException

typealias SingularMatrixException = org.apache.commons.math3.linear.SingularMatrixException

// commons-math3's SingularMatrixException carries its fixed pattern itself.
fun SingularMatrixException(pattern: org.apache.commons.math3.exception.util.Localizable): SingularMatrixException =
    org.apache.commons.math3.linear.SingularMatrixException()
