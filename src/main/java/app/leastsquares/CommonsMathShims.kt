package app.leastsquares

// app.leastsquares = org.apache.commons.math3.fitting.leastsquares: LeastSquaresEvaluation =
// LeastSquaresProblem.Evaluation, LevenbergMarquardtOptimizer.
typealias LeastSquaresEvaluation = org.apache.commons.math3.fitting.leastsquares.LeastSquaresProblem.Evaluation

typealias LevenbergMarquardtOptimizer = org.apache.commons.math3.fitting.leastsquares.LevenbergMarquardtOptimizer
