package app.leastsquares

// app.leastsquares = org.apache.commons.math3.fitting.leastsquares: LeastSquaresEvaluation =
// LeastSquaresProblem.Evaluation, LevenbergMarquardtOptimizer.
typealias LeastSquaresEvaluation = org.apache.commons.math3.fitting.leastsquares.LeastSquaresProblem.Evaluation

typealias LevenbergMarquardtOptimizer = org.apache.commons.math3.fitting.leastsquares.LevenbergMarquardtOptimizer

// commons-math3's LocalLeastSquaresProblem (private there) as LeastSquaresFactory builds it: the
// model, the observed values and the start point.
class LeastSquaresProblemImpl(
    model: org.apache.commons.math3.fitting.leastsquares.MultivariateJacobianFunction,
    target: org.apache.commons.math3.linear.RealVector,
    start: org.apache.commons.math3.linear.RealVector,
) : org.apache.commons.math3.fitting.leastsquares.LeastSquaresProblem by
    org.apache.commons.math3.fitting.leastsquares.LeastSquaresFactory.create(model, target, start, null, Int.MAX_VALUE, Int.MAX_VALUE)

// LevenbergMarquardtOptimizer.InternalData (private there): the QR decomposition of the Jacobian.
class QrData(
    val weightedJacobian: Array<DoubleArray>,
    val permutation: IntArray,
    val rank: Int,
    val diagR: DoubleArray,
    val jacNorm: DoubleArray,
    val beta: DoubleArray,
)
