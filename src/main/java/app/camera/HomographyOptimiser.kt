package app.camera

import app.align.Keypoint
import org.apache.commons.math3.fitting.leastsquares.MultivariateJacobianFunction
import org.apache.commons.math3.linear.Array2DRowRealMatrix
import org.apache.commons.math3.linear.ArrayRealVector
import org.apache.commons.math3.linear.RealMatrix
import org.apache.commons.math3.linear.RealVector
import org.apache.commons.math3.util.Pair

/**
 * The homography model the alignment refines: the point holds the eight values [a b c; d e f;
 * g h 1], and each pair's corresponding point (column, row) maps to
 * ((a·x + b·y + c) / w, (d·x + e·y + f) / w) with w = g·x + h·y + 1, interleaved column then row
 * like the targets. The Jacobian holds the partial derivatives of those values.
 */
class HomographyOptimiser(
    private val keypointPairs: List<Keypoint>,
    private val kind: Int,
) : MultivariateJacobianFunction {
    override fun value(point: RealVector): Pair<RealVector, RealMatrix> {
        val h = point.toArray()
        val values = DoubleArray(keypointPairs.size * 2)
        val jacobian = Array(keypointPairs.size * 2) { DoubleArray(8) }
        keypointPairs.forEachIndexed { i, keypoint ->
            val x = keypoint.bestCorrespondingY.toDouble()
            val y = keypoint.bestCorrespondingX.toDouble()
            val w = h[6] * x + h[7] * y + 1
            val u = (h[0] * x + h[1] * y + h[2]) / w
            val v = (h[3] * x + h[4] * y + h[5]) / w
            values[2 * i] = u
            values[2 * i + 1] = v
            val du = jacobian[2 * i]
            du[0] = x / w
            du[1] = y / w
            du[2] = 1 / w
            du[6] = -u * x / w
            du[7] = -u * y / w
            val dv = jacobian[2 * i + 1]
            dv[3] = x / w
            dv[4] = y / w
            dv[5] = 1 / w
            dv[6] = -v * x / w
            dv[7] = -v * y / w
        }
        return Pair(ArrayRealVector(values, false), Array2DRowRealMatrix(jacobian, false))
    }
}
