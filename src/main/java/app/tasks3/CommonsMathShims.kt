/*
 * Gives the commons-math3 matrix and vector types names inside this package; each alias is the
 * library type itself, with no wrapper.
 */
package app.tasks3

// The alignment maths' matrices = org.apache.commons.math3.linear (commons-math3).
typealias Array2DRowRealMatrix = org.apache.commons.math3.linear.Array2DRowRealMatrix

typealias ArrayRealVector = org.apache.commons.math3.linear.ArrayRealVector

typealias BlockRealMatrix = org.apache.commons.math3.linear.BlockRealMatrix

typealias RealMatrix = org.apache.commons.math3.linear.RealMatrix
