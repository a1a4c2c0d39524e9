package app.stats.reducers

import org.apache.commons.math3.stat.descriptive.moment.Mean
import org.apache.commons.math3.stat.descriptive.moment.Variance

/**
 * One statistic over a slice of values, computed with commons-math3: kind 1 = mean, 2 = variance
 * (bias-corrected).
 */
class ReducerStage(private val kind: Int) {
    fun evaluate(values: DoubleArray, begin: Int, length: Int): Double = when (kind) {
        1 -> Mean().evaluate(values, begin, length)
        2 -> Variance().evaluate(values, begin, length)
        else -> TODO("ReducerStage kind $kind")
    }
}
