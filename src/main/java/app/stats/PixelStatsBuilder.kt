package app.stats

import app.math.DoubleBuffer
import app.stats.reducers.ReducerStage
import app.stats.reducers.SumStage
import app.stats.stages.SummaryStage
import app.stats.stages.TransformStage
import kotlin.math.sqrt

/**
 * Descriptive statistics over the values in buffer: evaluate(stage) applies one statistic to them,
 * collect() gives their standard deviation (0 for one value, NaN for none).
 */
class PixelStatsBuilder {
    lateinit var buffer: DoubleBuffer
    lateinit var aggregateStage: ReducerStage
    lateinit var baseStage: ReducerStage
    lateinit var lowerSummary: SummaryStage
    lateinit var upperSummary: SummaryStage
    lateinit var transformStage: TransformStage
    lateinit var spreadStage: ReducerStage
    lateinit var sumStage: SumStage

    fun evaluate(stage: ReducerStage): Double = stage.evaluate(buffer.elements, buffer.startIndex, buffer.count)

    fun collect(): Double {
        val n = buffer.count
        if (n == 0) return Double.NaN
        if (n == 1) return 0.0
        return sqrt(evaluate(spreadStage))
    }
}
