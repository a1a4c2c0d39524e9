package app.evaluation

// app.evaluation = org.apache.commons.math3.fitting.leastsquares: DenseEvaluation =
// LeastSquaresProblem.Evaluation.
typealias DenseEvaluation = org.apache.commons.math3.fitting.leastsquares.LeastSquaresProblem.Evaluation
